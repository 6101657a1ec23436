/*
 * Draws the my page's review block and the review request sheet as stateless composables: every
 * count, item and tap comes in as a parameter, and every tap goes straight out to a callback.
 * MyReviewSection lays its rows out with the private ReviewRow and picks the free trial row from
 * the first free trial item alone. ReviewRequestBottomSheet fills the design system's BottomSheet
 * with the product and its two actions, and nothing in it changes [state].
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageScreenState.FreeTrialReviewItem
import kr.co.valrazo.designsystem.component.buttons.BottomSheetActionButtonLayoutType
import kr.co.valrazo.designsystem.component.buttons.ButtonSize
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import reviewrequest.ReviewRequestItem

/**
 * The my page's review section: the title (opens the user's reviews), the reviews the user may
 * still write and those written (each opens its list, logged as "SHOPPING" / "ORGANIC"), the way
 * to shopping, and the free trial: with a draft to finish, its write button, otherwise the free
 * trial list. The free trial row reports its impression as "GGOM".
 */
@Composable
fun MyReviewSection(
    writableCount: Int,
    writtenCount: Int,
    freeTrialReviewItems: List<FreeTrialReviewItem>,
    onClickMyReview: () -> Unit,
    onClickWritableReview: (String) -> Unit,
    onClickShopping: () -> Unit,
    onClickFreeTrial: () -> Unit,
    onClickWriteGgomReview: () -> Unit,
    onImpression: (String) -> Unit,
) {
    // Keyed on Unit, so the impression is reported once each time the section enters composition,
    // not on each recomposition; it reports GGOM whichever free trial row is shown below.
    LaunchedEffect(Unit) { onImpression("GGOM") }
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.my_review_title),
            Modifier.fillMaxWidth().clickable(onClick = onClickMyReview).padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // Both count rows go to the same callback, so only the string tells the caller which list
        // to open.
        ReviewRow(stringResource(R.string.mypage_review_writable), writableCount) { onClickWritableReview("SHOPPING") }
        ReviewRow(stringResource(R.string.mypage_review_written), writtenCount) { onClickWritableReview("ORGANIC") }
        ReviewRow(stringResource(R.string.mypage_review_shopping), null, onClickShopping)
        // Only the first free trial item counts as the draft; with an empty list, the row to the
        // free trial list is shown instead.
        val draft = freeTrialReviewItems.firstOrNull()
        if (draft != null) {
            // The label and name are joined by the separator, e.g. the name Cream gives the write
            // label, then " · Cream"; a null name leaves the label ending in the separator.
            ReviewRow(stringResource(R.string.mypage_review_free_trial_write) + " · " + draft.name.orEmpty(), null, onClickWriteGgomReview)
        } else {
            ReviewRow(stringResource(R.string.mypage_review_free_trial), null, onClickFreeTrial)
        }
    }
}

/**
 * The same layout as a menu row: the label on the left and, when [count] is not null, the count in
 * bold on the right; a null count hides the number.
 */
@Composable
private fun ReviewRow(label: String, count: Int?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, fontSize = 15.sp)
        if (count != null) Text(count.toString(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The sheet asking for a review of [item]: the product, the write button ([onWrite]) and "don't
 * show for 7 days" ([onDontShowSevenDays]). [modifier] carries the caller's impression tracking.
 */
@Composable
fun ReviewRequestBottomSheet(
    state: BottomSheetState,
    item: ReviewRequestItem,
    onDontShowSevenDays: () -> Unit,
    onWrite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The write action goes in as a label-to-callback pair, while the don't-show choice is a
    // clickable text inside the content.
    BottomSheet(
        state,
        BottomSheetActionButtonLayoutType.HORIZONTAL,
        ButtonSize.L,
        stringResource(R.string.mypage_review_request_write) to onWrite,
        modifier,
    ) {
        Text(stringResource(R.string.mypage_review_request_title), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.padding(vertical = 16.dp)) {
            // The product name doubles as the image's content description.
            CoilImage(item.imageUrl, item.name, modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)))
            // A null name shows as an empty text.
            Text(item.name.orEmpty(), Modifier.padding(start = 12.dp), fontSize = 15.sp)
        }
        Text(
            stringResource(R.string.mypage_review_request_dont_show),
            Modifier.clickable(onClick = onDontShowSevenDays).padding(vertical = 8.dp),
            fontSize = 13.sp,
        )
    }
}
