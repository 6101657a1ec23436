package kr.co.dralero.valrazo.presentation.event.view

import android.os.Bundle
import androidx.activity.viewModels
import app.intent.MainTabNavigator
import app.intent.ProductFilterIntentFactory
import app.intent.RangeIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import intent.EventContentIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/** The activity component's entry for BenefitEventActivity (InjectableBenefitEventActivity). */
interface BenefitEventActivityComponent {
    fun injectBenefitEventActivity(activity: BenefitEventActivity)
}

/**
 * The events of the intent's categoryId (-1: every category), with the event categories as tabs;
 * an event opens its detail, as the benefit tab's events do.
 */
class BenefitEventActivity : InjectableBenefitEventActivity() {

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

    @JvmField
    var eventContentIntent: EventContentIntent? = null

    private val viewModel: BenefitListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBenefitList(viewModel, BenefitListViewModel.Kind.EVENTS, "이벤트") { item ->
            eventContentIntent?.create(this, item.id, item.categoryId)
        }
    }
}
