/*
 * Hosts AwardFragment for the year given in the intent, with injection wired by hand through
 * Hilt's component manager. The injector runs when the context becomes available, inside
 * super.onCreate, before the fragment is added.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.activity.BaseActivity

/**
 * The awards of a year before 2023 (extra year; the award home opens it for a legacy year), listed
 * by [AwardFragment]. Injected by the component through [AwardBefore2023ActivityInjector].
 */
class AwardBefore2023Activity : BaseActivity(), GeneratedComponentManagerHolder {

    /**
     * Created on first use, which is the injection call.
     */
    private val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener {
            (generatedComponent() as AwardBefore2023ActivityInjector).injectAwardBefore2023Activity(this)
        }
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hands view model creation to Hilt's factories, with the default factory as fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A missing year extra gives 0.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, AwardFragment.newInstance(intent.getIntExtra("year", 0)))
                .commit()
        }
    }
}
