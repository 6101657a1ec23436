/*
 * Draws the review summary of a product page from a ReviewSummary and reports taps through its
 * callbacks without changing any state itself. Expanding, collapsing and picking a rating take
 * effect only when the caller passes a new summary.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3.ReviewSummary
import typography.AppTypography
import typography.textStyle

/**
 * The summary of a product's reviews on its page: the count and average rating, and, expanded,
 * the ratings given, each of which lists only its reviews when picked (the picked one again lists
 * them all).
 */
@Composable
fun ProductReviewCompose(
    summary: ReviewSummary,
    onKeywordClick: (Int) -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            // The title string receives the review count and the average rating as format
            // arguments. The test tag lets UI tests find this text.
            Text(
                text = stringResource(R.string.review_summary_title, summary.reviewCount, summary.averageRating),
                style = textStyle(AppTypography.bodyBold, Color.Black),
                modifier = Modifier.testTag("review_summary"),
            )
            // This one text works as a toggle: while expanded it shows the less label and calls
            // onCollapse, otherwise it shows the more label and calls onExpand.
            Text(
                text = stringResource(if (summary.isExpanded) R.string.review_summary_less else R.string.review_summary_more),
                modifier = Modifier.clickable(onClick = if (summary.isExpanded) onCollapse else onExpand),
            )
        }
        if (summary.isExpanded) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                // Each keyword is a rating. The one equal to selectedKeyword is black and the
                // others are gray. A tap passes that rating to onKeywordClick, so tapping ★4 calls
                // onKeywordClick(4).
                summary.keywords.forEach { rating ->
                    Text(
                        text = "★$rating",
                        color = if (rating == summary.selectedKeyword) Color.Black else Color.Gray,
                        modifier = Modifier.clickable { onKeywordClick(rating) }.padding(4.dp),
                    )
                }
            }
        }
    }
}
