package kr.co.dralero.valrazo.presentation.event.view

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.internal.GeneratedComponentManager
import intent.EventContentIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel

/** The activity component's entry for FreeTrialActivity (InjectableFreeTrialActivity). */
interface FreeTrialActivityComponent {
    fun injectFreeTrialActivity(activity: FreeTrialActivity)
}

/**
 * The free trials of the intent's categoryId (-1: every category), with the free-trial categories
 * as tabs; a free trial opens its event detail, as the benefit tab's free trials do.
 */
class FreeTrialActivity : InjectableFreeTrialActivity() {

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    @JvmField
    var eventContentIntent: EventContentIntent? = null

    private val viewModel: BenefitListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBenefitList(viewModel, BenefitListViewModel.Kind.FREE_TRIALS, "무료 체험") { item ->
            eventContentIntent?.create(this, item.id, item.categoryId)
        }
    }
}
