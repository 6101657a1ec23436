/*
 * Holds the stateless composables that both ranking activities use: category chips and the
 * products area, which switches on ProductsState. Data comes in as parameters and taps go out
 * through callbacks, so these composables never talk to the view model. Every lazy item has a key
 * derived from ids, so those ids must be unique within one list. Brand results are flattened into
 * a single column of headers and product rows.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import rankingentity.RankingProduct
import rankingtheme.RankingTheme

/** The categories of [theme] as chips; the one of [selectedCategoryId] is marked. */
@Composable
fun RankingCategoryChips(theme: RankingTheme, selectedCategoryId: Int, onSelect: (RankingTheme.Category) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Categories are keyed by id, and a duplicate id within theme.categories makes LazyRow
        // throw.
        items(theme.categories, key = { it.id }) { category ->
            FilterChip(
                selected = category.id == selectedCategoryId,
                onClick = { onSelect(category) },
                label = { Text(category.name.orEmpty()) },
            )
        }
    }
}

/** The ranked products (or brands with their products) of [state]; a product opens its detail. */
@Composable
fun RankingProducts(state: ProductsState?, onProductClick: (RankingProduct) -> Unit, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    when (state) {
        // null (nothing requested yet) and Loading show the same loading text.
        null, ProductsState.Loading -> Text(stringResource(R.string.ranking_loading), modifier.padding(16.dp))
        is ProductsState.Error -> Column(modifier.padding(16.dp)) {
            Text(stringResource(R.string.ranking_error))
            // Retry only calls onRetry; both activities respond by selecting the current ranking
            // again.
            TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
        is ProductsState.Success.List -> ProductList(state.entity.products, state.isShopping, onProductClick, modifier)
        is ProductsState.Success.Grid -> ProductList(state.entity.products, false, onProductClick, modifier)
        is ProductsState.Success.Brand -> LazyColumn(modifier) {
            // Each brand adds a header item followed by its products. The product keys include the
            // brand id, so a product listed under two brands stays unique: product 10 under brands
            // 1 and 2 gives "brand-1-10" and "brand-2-10".
            state.entity.categories.forEach { brand ->
                item(key = "brand-${brand.brandId}") {
                    // For example, rank 3 and name "X" gives the header "3. X".
                    Text("${brand.rank}. ${brand.name}", Modifier.padding(16.dp), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
                items(brand.products, key = { "brand-${brand.brandId}-${it.productId}" }) { product ->
                    ProductRow(product, false, onProductClick)
                }
            }
        }
    }
}

@Composable
private fun ProductList(products: List<RankingProduct>, isShopping: Boolean, onProductClick: (RankingProduct) -> Unit, modifier: Modifier) {
    // An empty list shows the empty-state text and returns before any LazyColumn is built.
    if (products.isEmpty()) {
        Text(stringResource(R.string.ranking_empty), modifier.padding(16.dp))
        return
    }
    LazyColumn(modifier) {
        // Within one list the products are keyed by productId, so a repeated productId would
        // throw.
        items(products, key = { it.productId }) { product -> ProductRow(product, isShopping, onProductClick) }
    }
}

@Composable
private fun ProductRow(product: RankingProduct, isShopping: Boolean, onProductClick: (RankingProduct) -> Unit) {
    // The whole row is the tap target and hands the full RankingProduct to the callback.
    Row(
        Modifier.fillMaxWidth().clickable { onProductClick(product) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(product.rank.toString(), fontWeight = FontWeight.Bold, fontSize = 16.sp)
        CoilImage(image = product.imageUrl, contentDescription = product.name, modifier = Modifier.size(64.dp))
        Column(Modifier.weight(1f)) {
            Text(product.brandName.orEmpty(), fontSize = 12.sp)
            Text(product.name.orEmpty(), fontSize = 14.sp)
            // The price line needs both isShopping and a non-null brand. Grid and brand results
            // always pass false, so only shopping lists show it.
            val goods = product.brand
            if (isShopping && goods != null) {
                Text(stringResource(R.string.ranking_goods_price, goods.price, goods.points), fontSize = 12.sp)
            }
        }
        // A null or zero change shows no marker; 3 shows "▲3" and -2 shows "▼2".
        product.rankChange?.takeIf { it != 0 }?.let { change ->
            Text(if (change > 0) "▲$change" else "▼${-change}", fontSize = 12.sp)
        }
    }
}
