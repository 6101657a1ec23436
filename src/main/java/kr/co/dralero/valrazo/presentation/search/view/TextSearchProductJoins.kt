package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import productdata.ProductFilter

/**
 * The host of the PRODUCT tab, under the name the tab requires of it: the text search result
 * screen, which opens a brand's search result.
 */
typealias OnTextSearchProductListener = SearchResultNavigator

/**
 * The chosen filters as the search's query map: each key to its values, in the order chosen
 * (a single value stays a one-value list; the repository joins them with commas).
 */
fun toFilterQueryMap(filters: List<ProductFilter>): Map<String, Any> =
    filters.groupBy({ it.key }, { it.value })

/**
 * The PRODUCT tab's row of filter tabs: one per filter, bold while [isSelected] holds for it;
 * tapping one hands its index to [onClick].
 */
@Composable
fun FilterTabRow(
    filters: List<ProductFilter>,
    isSelected: (ProductFilter) -> Boolean,
    onClick: (Int) -> Unit,
) {
    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
        filters.forEachIndexed { index, filter ->
            Text(
                text = filter.name,
                fontWeight = if (isSelected(filter)) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier
                    .clickable { onClick(index) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }
}

/** Fetches how many products the search term leaves under [filters], for the filter sheet's button. */
internal fun TextSearchResultProductFragment.fetchSearchCount(filters: List<*>) =
    queryViewModel.fetchSearchCount(searchTerm, toFilterQueryMap(filters.filterIsInstance<ProductFilter>()))
