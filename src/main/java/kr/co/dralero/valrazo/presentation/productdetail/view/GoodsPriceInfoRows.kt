package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import domain.Benefit
import kr.co.dralero.valrazo.presentation.productdetail.compose.ItemGoodsMaximumBenefitSub
import kr.co.dralero.valrazo.R.string as StringRes

/** The price box's row of a downloadable [coupon] (the first, [index] 0, under its summary). */
@Composable
fun couponItemContent(coupon: Benefit.Coupon, index: Int) {
    ItemGoodsMaximumBenefitSub(coupon.name, coupon.price, true, Modifier.padding(top = if (index == 0) 8.dp else 4.dp))
}

/** The reward row of writing a review: [reviewRate] points back; the first reward row has more room above. */
@Composable
fun reserveContent(reviewRate: Int, isFirstReward: Boolean) {
    ItemGoodsMaximumBenefitSub(stringResource(StringRes.reward_when_review_write), reviewRate, false, Modifier.padding(top = if (isFirstReward) 8.dp else 4.dp))
}

/** The reward row of the points saved outright ([savePoint]); the first reward row has more room above. */
@Composable
fun savePointContent(savePoint: Int, isFirstReward: Boolean) {
    ItemGoodsMaximumBenefitSub(stringResource(StringRes.reward_save_point), savePoint, false, Modifier.padding(top = if (isFirstReward) 8.dp else 4.dp))
}
