package kr.co.dralero.valrazo.presentation.event.view

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.internal.GeneratedComponentManager
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel

/** The activity component's entry for TodayBenefitsActivity (InjectableTodayBenefitsActivity). */
interface TodayBenefitsActivityComponent {
    fun injectTodayBenefitsActivity(activity: TodayBenefitsActivity)
}

/** Today's benefits: the point benefits running today (benefits/points), each with its points. */
class TodayBenefitsActivity : InjectableTodayBenefitsActivity() {

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    private val viewModel: BenefitListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBenefitList(viewModel, BenefitListViewModel.Kind.TODAY_BENEFITS, "오늘의 혜택") { null }
    }
}
