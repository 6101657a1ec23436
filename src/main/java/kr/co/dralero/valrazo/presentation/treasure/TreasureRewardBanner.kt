package kr.co.dralero.valrazo.presentation.treasure

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.IOException
import kr.co.dralero.valrazo.R

/**
 * The point treasure banner of a page: it reports its impression once and asks [viewModel] for the
 * treasure of [type] once; a treasure found is shown as the points-received dialog (the condition
 * check is done when the points came without one). A tap on the banner looks again.
 */
@Composable
fun TreasureRewardBanner(
    type: TreasureType,
    modifier: Modifier,
    viewModel: TreasureViewModel,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    onShowPointReceivedDialog: (point: Int, isConditionCheckCompleted: Boolean) -> Unit,
    onShowNetworkErrorDialog: () -> Unit,
) {
    LaunchedEffect(type) {
        onImpression()
        viewModel.onEvent(TreasureViewModel.UiEvent.Load(type))
    }
    LaunchedEffect(viewModel) {
        try {
            viewModel.rewardPoint.collect { point -> onShowPointReceivedDialog(point, false) }
        } catch (e: IOException) {
            onShowNetworkErrorDialog()
        }
    }
    Text(
        stringResource(R.string.treasure_reward_banner),
        modifier
            .fillMaxWidth()
            .clickable {
                onClick()
                viewModel.onEvent(TreasureViewModel.UiEvent.Load(type))
            }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        fontSize = 15.sp,
    )
}
