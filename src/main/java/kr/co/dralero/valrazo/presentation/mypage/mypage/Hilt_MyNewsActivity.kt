/*
 * Injection runs from a context-available listener registered at construction, and the listener
 * fires inside super.onCreate, so a subclass's injected members are set once super.onCreate
 * returns. When the application is a Hilt component manager, onCreate keeps the component's
 * saved-state holder, supplying creation extras if it is invalid, and onDestroy clears it. After
 * the subclass's onCreate has run, onPostCreate makes the subclass's toolbar the action bar.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The news screen's Hilt base: injects the screen (MyNewsActivityEntryPoint) once its context is
 * available and makes its [toolbar] the action bar; [screenName] is the screen's name in the log.
 */
abstract class Hilt_MyNewsActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    abstract val toolbar: Toolbar

    abstract val screenName: String

    private val activityComponentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    /**
     * Set before injecting, so a second context callback returns early.
     */
    private var injected = false

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): GeneratedComponentManager<*> = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as MyNewsActivityEntryPoint).injectMyNews(this as MyNewsActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With any other application the holder stays null and onDestroy skips the clear.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = activityComponentManager.savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // By now the subclass's onCreate has finished, so its toolbar may be built there.
        setSupportActionBar(toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}

/** The component's injection of the news screen. */
interface MyNewsActivityEntryPoint {
    /**
     * inject() casts the generated component to this interface, so a component lacking it fails
     * with ClassCastException.
     */
    fun injectMyNews(activity: MyNewsActivity)
}
