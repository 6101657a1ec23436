package kr.co.dralero.valrazo.presentation.shopping.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.impressionTracking
import productdetail.ProductDetailUiModel

/**
 * The shopping home's purchase-confirm banner: how many orders wait for confirmation and the
 * points confirming them earns. Hidden when no order waits; reports one impression when first
 * seen and a click when tapped.
 */
@Composable
fun PurchaseConfirmBanner(
    pointsBanner: ProductDetailUiModel.PurchaseConfirmBanner,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit,
    onClick: () -> Unit,
) {
    if (!pointsBanner.isShow) return
    PointsBanner(
        key = "purchase_confirm_${pointsBanner.orderCount}_${pointsBanner.point}",
        title = "구매확정 대기 주문 ${pointsBanner.orderCount}건",
        body = "구매확정하고 ${formatPoint(pointsBanner.point)}P 받기",
        modifier = modifier,
        onImpression = onImpression,
        onClick = onClick,
    )
}

/**
 * The shopping home's point-exchange banner: the review points that can be exchanged for shopping
 * points. Hidden when there is nothing to exchange.
 */
@Composable
fun PointExchangeBanner(
    pointsBanner: ProductDetailUiModel.PointExchangeBanner,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit,
    onClick: () -> Unit,
) {
    if (!pointsBanner.isShow) return
    PointsBanner(
        key = "point_exchange_${pointsBanner.exchangeablePoint}",
        title = "리뷰 포인트 전환",
        body = "쇼핑 포인트로 바꿀 수 있는 ${formatPoint(pointsBanner.exchangeablePoint)}P",
        modifier = modifier,
        onImpression = onImpression,
        onClick = onClick,
    )
}

@Composable
private fun PointsBanner(
    key: String,
    title: String,
    body: String,
    modifier: Modifier,
    onImpression: () -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .impressionTracking(key) { onImpression() }
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    ) {
        Text(title, fontSize = 13.sp)
        Text(body, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

private fun formatPoint(point: Int): String = NumberFormat.getIntegerInstance().format(point)
