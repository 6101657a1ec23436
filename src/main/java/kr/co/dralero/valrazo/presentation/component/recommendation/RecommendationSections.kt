/*
 * Compose pieces for the recommendation sections: a header row (title, optional subtitle, optional
 * "more" button), a header variant with a row of hashtag labels under it, and horizontal lists of
 * item cards that report each item's impression and tap along with its position. The list forms
 * that take `data` only rename it to `items` and pass everything else through, so both list forms
 * draw the same way. `RecommendationCard` is the single card used by every list, and
 * `IngredientSimilarSection` is a separate, non-scrolling column of names.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import model.RecommendationItem

/**
 * The header of a recommendation section: its title, its subtitle and, when [isMoreVisible], the
 * "more" button.
 */
@Composable
fun RecommendationSection(
    title: String,
    subtitle: String,
    onShowMore: () -> Unit,
    isMoreVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `weight(1f)` lets the text column take whatever width the button leaves. The "more"
        // button therefore stays at the right edge even when the title is long.
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // A blank subtitle draws nothing, so no empty line takes up height under the title.
            if (subtitle.isNotBlank()) Text(subtitle, fontSize = 13.sp)
        }
        if (isMoreVisible) {
            TextButton(onClick = onShowMore) { Text(stringResource(R.string.recommendation_more)) }
        }
    }
}

/**
 * The header form with a list of labels under the subtitle (the skin-type section's categories).
 */
@Composable
fun RecommendationSection(
    title: String,
    data: List<String>,
    subTitle: String,
    onShowMore: () -> Unit,
    showMore: Boolean,
) {
    // The label form wraps the plain header, passing `showMore` as `isMoreVisible`. The 8dp
    // spacing separates the header from the label row.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        RecommendationSection(title = title, subtitle = subTitle, onShowMore = onShowMore, isMoreVisible = showMore)
        // With no labels, the row is left out entirely, so the section takes only the header's
        // height.
        if (data.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each label gets a "#" prefix, so "dry" shows as "#dry". The index is ignored.
                itemsIndexed(data) { _, label -> Text("#$label", fontSize = 13.sp) }
            }
        }
    }
}

/**
 * A horizontal list of recommended items under an optional title. Each item reports its first
 * showing through [onItemImpression] and its tap through [onItemClick], with its position;
 * [onClickIngredientCompare], when given, adds the ingredient-compare button to each item.
 */
@Composable
fun RecommendationListSection(
    title: String,
    items: List<RecommendationItem>,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onClickIngredientCompare: ((RecommendationItem, Int) -> Unit)? = null,
) {
    // `onGloballyPositioned` sits on the whole section's column, so the caller receives the
    // section's coordinates after every layout pass.
    Column(
        modifier = Modifier.fillMaxWidth().onGloballyPositioned(onGloballyPositioned),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A blank title is skipped, so the list starts right at the top of the section.
        if (title.isNotBlank()) {
            Text(title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 20.dp))
        }
        LazyRow(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Items are keyed by `item.id()`, so ids must be unique within `items` because LazyRow
            // does not accept a key twice. The impression effect is keyed by the same id and runs
            // each time the item enters composition, with the index it has at that moment.
            itemsIndexed(items, key = { _, item -> item.id() }) { index, item ->
                LaunchedEffect(item.id()) { onItemImpression(item, index) }
                RecommendationCard(item, index, onItemClick, onClickIngredientCompare)
            }
        }
    }
}

/** The list form whose items come as [data] (the skin-type section). */
@Composable
fun RecommendationListSection(
    title: String,
    data: List<RecommendationItem>,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
) = RecommendationListSection(
    title = title,
    items = data,
    onItemClick = onItemClick,
    onItemImpression = onItemImpression,
    onGloballyPositioned = onGloballyPositioned,
)

/**
 * One card is 120dp wide. Tapping anywhere on it reports the item and its index through
 * `onItemClick`. The compare button appears only when a compare callback was given.
 */
@Composable
private fun RecommendationCard(
    item: RecommendationItem,
    index: Int,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onClickIngredientCompare: ((RecommendationItem, Int) -> Unit)?,
) {
    // The card's width equals the image size, so the name wraps within the image's width.
    Column(
        modifier = Modifier.width(120.dp).clickable { onItemClick(item, index) },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        CoilImage(image = item.imageUrl(), contentDescription = item.name(), modifier = Modifier.size(120.dp))
        // A null name shows as empty text. Longer names stop at two lines with an ellipsis.
        Text(item.name().orEmpty(), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (onClickIngredientCompare != null) {
            // The button handles its own taps, so a tap on it goes to the compare callback with
            // the same item and index instead of the card's click.
            TextButton(onClick = { onClickIngredientCompare(item, index) }) {
                Text(stringResource(R.string.recommendation_ingredient_compare), fontSize = 12.sp)
            }
        }
    }
}

/**
 * The products whose ingredients are like those of a recently viewed one: a title with its
 * subtitle and description, and the products' names.
 */
@Composable
fun IngredientSimilarSection(
    items: List<RecommendationItem>,
    title: String,
    modifier: Modifier = Modifier,
    subTitle: String = "",
    description: String = "",
) {
    // The column is not lazy: every item in `items` is composed at once, in list order.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (subTitle.isNotBlank()) Text(subTitle, fontSize = 13.sp)
        // Each name takes one line, prefixed with "· ". A null name leaves only the prefix.
        items.forEach { Text("· " + it.name().orEmpty(), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        // The description, when not blank, comes after all the names.
        if (description.isNotBlank()) Text(description, fontSize = 12.sp)
    }
}
