/*
 * Hosts the event list full-screen. onCreate starts the activity-scoped BenefitListViewModel for
 * events, using the intent's category (-1 when the extra is absent), and EventFragment reads that
 * model through activityViewModels. The fragment is added only on a first creation. After
 * recreation the fragment manager restores the fragment it already had.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.os.Bundle
import androidx.activity.viewModels
import app.intent.MainTabNavigator
import app.intent.ProductFilterIntentFactory
import app.intent.RangeIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/** The activity component's entry for BenefitEventActivity (InjectableBenefitEventActivity). */
interface BenefitEventActivityComponent {
    fun injectBenefitEventActivity(activity: BenefitEventActivity)
}

/**
 * The events of the intent's categoryId (-1: every category): EventFragment, with the event
 * categories (BenefitListViewModel) as its tabs.
 */
class BenefitEventActivity : InjectableBenefitEventActivity() {

    /**
     * Hands the injection base class the component manager it asks for.
     */
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    // Set by BenefitEventActivityInjector.
    @JvmField
    var rangeIntentFactory: RangeIntentFactory? = null

    @JvmField
    var productFilterIntentFactory: ProductFilterIntentFactory? = null

    @JvmField
    var mainTabNavigator: MainTabNavigator? = null

    @JvmField
    var brazeManager: BrazeManager? = null

    private val viewModel: BenefitListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, recreation included, and before the fragment is attached.
        // The fragment therefore always finds the model started with EVENTS.
        viewModel.start(BenefitListViewModel.Kind.EVENTS, intent.getIntExtra(EXTRA_CATEGORY_ID, -1))
        if (savedInstanceState == null) {
            // A saved state means the fragment was already restored; replacing it again would
            // create a second instance and drop the restored one's state.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, EventFragment()).commit()
        }
    }
}
