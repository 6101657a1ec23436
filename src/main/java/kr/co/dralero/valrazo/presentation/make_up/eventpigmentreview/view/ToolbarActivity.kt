package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view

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
 * Base of the make-up event screens with a top bar: makes [toolbar] the support action bar (the
 * screen sets its title itself) and, as the screens' Hilt base, injects the screen once its
 * context is available.
 */
abstract class ToolbarActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    abstract val toolbar: Toolbar

    private val activityComponentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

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
        when (val activity = this) {
            is EventPigmentReviewActivity ->
                (generatedComponent() as EventPigmentReviewActivityEntryPoint).injectEventPigmentReview2(activity)
            is MakeupGiveawayActivity ->
                (generatedComponent() as MakeupGiveawayActivityEntryPoint).injectMakeupGiveawayActivity(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = activityComponentManager.savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}

/** The web screens' base: the same top bar and injection (one class under both names). */
typealias WebToolbarActivity = ToolbarActivity
