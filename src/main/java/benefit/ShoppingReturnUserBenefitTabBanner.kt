/*
 * Draws the return-user banner of the benefit tab as a column: the banner's text above a row of
 * four tappable labels. Each label passes its tap to its own callback, and the composable holds no
 * state of its own.
 */
package benefit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import returnuser.ShoppingReturnUserTarget

/** The return-user banner of the benefit tab: its text, and the point, alarm, my-event and coupon buttons. */
@Composable
fun ShoppingReturnUserBenefitBanner(
    target: ShoppingReturnUserTarget,
    banner: ShoppingReturnUserHomeBanner,
    modifier: Modifier = Modifier,
    onClickPoint: () -> Unit,
    onClickAlarm: () -> Unit,
    onClickMyEvent: () -> Unit,
    onClickCoupon: () -> Unit,
) {
    // Items are 8 dp apart vertically, and the caller's modifier applies only to this outer
    // column.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = banner.text)
        // The four labels are fixed text, not taken from banner, and sit 12 dp apart in one row.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Making the Text itself clickable means a tap anywhere on a label calls only its
            // matching callback.
            Text(text = "포인트", modifier = Modifier.clickable(onClick = onClickPoint))
            Text(text = "알림", modifier = Modifier.clickable(onClick = onClickAlarm))
            Text(text = "내 이벤트", modifier = Modifier.clickable(onClick = onClickMyEvent))
            Text(text = "쿠폰", modifier = Modifier.clickable(onClick = onClickCoupon))
        }
    }
}
