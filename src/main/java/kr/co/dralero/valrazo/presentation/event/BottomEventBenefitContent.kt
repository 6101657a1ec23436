package kr.co.dralero.valrazo.presentation.event

import alarm.AppAlarmChecker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import kr.co.dralero.valrazo.presentation.event.view.EventBenefitScreen
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.WeekBannerViewModel
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel

/**
 * The benefit tab's page: the screen with the ValraZo week band while the week runs. The band and
 * the return-user banner share the host activity's view models with the other tabs; the sections
 * start knowing whether the app's notifications are on. A tap on the band is logged
 * ([deepLinkClick]) and opens the week's page.
 */
@Composable
internal fun BottomEventBenefitContent(
    appAlarmChecker: AppAlarmChecker,
    holder: BottomEventBenefitFragment,
    deepLinkClick: (String) -> Unit,
) {
    val context = LocalContext.current
    val activity = holder.requireActivity()
    val weekBannerViewModel: WeekBannerViewModel = viewModel(viewModelStoreOwner = activity)
    val shoppingReturnUserViewModel: ShoppingReturnUserViewModel = viewModel(viewModelStoreOwner = activity)
    val benefitTotalViewModel: EventBenefitTotalViewModel = viewModel(viewModelStoreOwner = holder)
    val showValraZoWeek by weekBannerViewModel.visible.observeAsState(false)
    val weekLink by weekBannerViewModel.valraZoWeekLink.observeAsState(null)

    LaunchedEffect(Unit) {
        weekBannerViewModel.dispatch(WeekBannerViewModel.Action.Resume)
        benefitTotalViewModel.process(EventBenefitTotalViewModel.Intent.AppAlarmStatus(appAlarmChecker.isAlarmEnabled()))
    }

    EventBenefitScreen(
        shoppingReturnUserViewModel = shoppingReturnUserViewModel,
        showValraZoWeek = showValraZoWeek,
        onValraZoWeekClick = {
            weekLink?.let { link ->
                deepLinkClick(link)
                holder.linkManager.openLink(context, link)
            }
        },
    )
}
