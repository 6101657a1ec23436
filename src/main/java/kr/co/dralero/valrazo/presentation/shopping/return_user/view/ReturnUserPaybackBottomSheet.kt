/*
 * A composable strip with an expandable sheet below it. Both closed and expanded live in
 * rememberSaveable, so they survive recreation and state restore. Once closed, the composable
 * draws nothing and reports nothing. Tapping the strip toggles the sheet, and purchasing collapses
 * it again.
 */
package kr.co.dralero.valrazo.presentation.shopping.return_user.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import benefit.ShoppingReturnUserBannerViewState
import kr.co.dralero.valrazo.R

/**
 * The shopping home's return-user payback strip, with the banner's text: a tap opens the sheet
 * below it (the benefit's title and subtitle and the purchase button), the close button hides the
 * strip until the screen is built again. Each of these is reported through its callback, and the
 * strip's first showing through [onStripImpression].
 */
@Composable
fun ReturnUserPaybackBottomSheet(
    uiState: ShoppingReturnUserBannerViewState,
    onShow: () -> Unit,
    onPurchaseClick: () -> Unit,
    onStripClick: () -> Unit,
    onStripClose: () -> Unit,
    onStripImpression: () -> Unit,
) {
    // closed is never set back to false here, so the strip stays hidden for as long as this saved
    // state lives.
    var closed by rememberSaveable { mutableStateOf(false) }
    var expanded by rememberSaveable { mutableStateOf(false) }
    // This return comes before the LaunchedEffect, so a closed strip reports no impression.
    if (closed) return

    // With the Unit key, the effect runs once each time the strip enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onStripImpression() }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable {
                    // The strip click is reported on every tap, including one that collapses the
                    // sheet. onShow follows only when the tap opens it.
                    onStripClick()
                    expanded = !expanded
                    if (expanded) onShow()
                }
                .padding(start = 20.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the text take the room left beside the close button.
            Text(uiState.shoppingHome.text, fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = {
                onStripClose()
                closed = true
            }) { Text(stringResource(R.string.return_user_payback_close)) }
        }
        // The sheet is laid out in place below the strip, not in a separate window.
        if (expanded) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(uiState.benefit.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(uiState.benefit.subTitle, fontSize = 14.sp)
                // The purchase is reported first, then the sheet collapses; the strip stays
                // visible.
                Button(
                    onClick = {
                        onPurchaseClick()
                        expanded = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.return_user_payback_purchase)) }
            }
        }
    }
}
