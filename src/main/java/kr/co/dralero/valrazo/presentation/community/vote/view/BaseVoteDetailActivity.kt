package kr.co.dralero.valrazo.presentation.community.vote.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kr.co.dralero.valrazo.presentation.activity.BaseActivity
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.log.logEvent

/**
 * The Hilt base of the vote detail: injects the activity from the activity component once its
 * context is available, builds its view models with the component's factory, and logs the screen
 * (its [getScreenName] and the params set by [setScreenLogParams]) each time it is shown.
 */
abstract class BaseVoteDetailActivity : BaseActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    private var screenLogParams: Bundle? = null

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun componentManager(): ActivityComponentManager = componentManager

    /** The name this screen's logs are reported under. */
    abstract fun getScreenName(): String

    /** Params attached to this screen's logs. */
    fun setScreenLogParams(params: Bundle?) {
        screenLogParams = params
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as VoteDetailActivityInjector).injectVoteDetailActivity(this as VoteDetailActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onResume() {
        super.onResume()
        val params = Bundle(screenLogParams ?: Bundle()).apply { putString("screen_name", getScreenName()) }
        logEvent(this, EventType.UI_SHOW, params)
    }
}
