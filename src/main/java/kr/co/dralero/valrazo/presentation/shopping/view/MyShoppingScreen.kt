/*
 * A composable screen for my shopping. It collects MyShoppingViewModel's uiState, then draws a
 * fixed top bar over a LazyColumn of four items: menus, viewed products, wished goods and
 * favourite brands. Each product and goods section nests a LazyRow keyed by id. A LaunchedEffect
 * on each card reports its impression when the card enters composition. The LazyRow disposes cards
 * scrolled out of view, so scrolling back reports them again. Every action is passed out through a
 * callback.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.MyShoppingViewModel

/**
 * My shopping: a top bar (back, the cart with its count), the point, coupon and order-history
 * buttons, the products the user viewed lately and the wished goods (each row reports its
 * impression once and opens on a tap, its title opens the full list), and the favourite brands.
 */
@Composable
fun MyShoppingScreen(
    onBackClick: () -> Unit,
    onCartClick: () -> Unit,
    onCouponClick: () -> Unit,
    onPointClick: () -> Unit,
    onOrderHistoryClick: () -> Unit,
    onInterestingProductClick: () -> Unit,
    onProductClick: (Int, Int) -> Unit,
    onProductImpression: (Int, Int) -> Unit,
    onGoodsClick: (Int, Int) -> Unit,
    onGoodsImpression: (Int, Int) -> Unit,
    onWishlistClick: () -> Unit,
    onBrandFavoritesClick: () -> Unit,
    viewModel: MyShoppingViewModel = hiltViewModel(),
) {
    // Each new state from the flow recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The top bar stays outside the LazyColumn, so it does not scroll with the list.
            IconButton(onClick = onBackClick) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.my_shopping_back))
            }
            Text(
                stringResource(R.string.my_shopping_title),
                modifier = Modifier.weight(1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            TextButton(onClick = onCartClick) {
                Icon(painterResource(R.drawable.ic_cart), contentDescription = stringResource(R.string.my_shopping_cart))
                // A count of 0 or less shows the bare cart icon.
                if (uiState.cartCount > 0) {
                    Spacer(Modifier.width(4.dp))
                    Text(stringResource(R.string.my_shopping_cart_count, uiState.cartCount), fontSize = 12.sp)
                }
            }
        }
        // Four items: the menu row, the two product sections and the brand link.
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                // The three menu buttons share the row evenly.
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    MyShoppingMenu(stringResource(R.string.my_shopping_point), onPointClick)
                    MyShoppingMenu(stringResource(R.string.my_shopping_coupon), onCouponClick)
                    MyShoppingMenu(stringResource(R.string.my_shopping_order_history), onOrderHistoryClick)
                }
            }
            item {
                MyShoppingSectionTitle(stringResource(R.string.my_shopping_viewed_products), onInterestingProductClick)
                // The empty message appears only once loading has finished. While loading, the
                // section shows its title over an empty row.
                if (!uiState.isLoading && uiState.viewedProducts.isEmpty()) {
                    MyShoppingEmpty(stringResource(R.string.my_shopping_viewed_products_empty))
                }
                LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp)) {
                    // Keys must be unique within the list, as LazyRow rejects duplicate keys. The
                    // index passed to the callbacks is the card's position in the row.
                    itemsIndexed(uiState.viewedProducts, key = { _, product -> product.productId }) { index, product ->
                        LaunchedEffect(product.productId) { onProductImpression(index, product.productId) }
                        // A null name becomes empty text, and passing null as the brand draws no
                        // brand line.
                        MyShoppingCard(product.imageUrl, null, product.name.orEmpty()) { onProductClick(index, product.productId) }
                    }
                }
            }
            item {
                MyShoppingSectionTitle(stringResource(R.string.my_shopping_wishlist), onWishlistClick)
                if (!uiState.isLoading && uiState.wishGoods.isEmpty()) {
                    MyShoppingEmpty(stringResource(R.string.my_shopping_wishlist_empty))
                }
                LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp)) {
                    // This works as in the viewed products row, keyed by goodsId and with the
                    // goods' brand shown when present.
                    itemsIndexed(uiState.wishGoods, key = { _, goods -> goods.goodsId }) { index, goods ->
                        LaunchedEffect(goods.goodsId) { onGoodsImpression(index, goods.goodsId) }
                        // The brand line appears only when brandName is non-null.
                        MyShoppingCard(goods.imageUrl, goods.brandName, goods.name.orEmpty()) { onGoodsClick(index, goods.goodsId) }
                    }
                }
            }
            item {
                // The clickable comes before the padding, so the whole padded width responds to
                // taps.
                Text(
                    stringResource(R.string.my_shopping_brand_favorites),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onBrandFavoritesClick).padding(16.dp),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
private fun MyShoppingMenu(label: String, onClick: () -> Unit) {
    // The padding follows the clickable, so the 12 dp around the label is part of the tap area.
    Box(Modifier.clickable(onClick = onClick).padding(12.dp), contentAlignment = Alignment.Center) {
        Text(label, fontSize = 14.sp)
    }
}

@Composable
private fun MyShoppingSectionTitle(title: String, onMoreClick: () -> Unit) {
    // The weight pushes the more button to the end of the row.
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // The "more" button opens the full list through the callback given for the section.
        TextButton(onClick = onMoreClick) {
            Text(stringResource(R.string.my_shopping_more), fontSize = 12.sp, color = Color.Gray)
        }
    }
}

@Composable
private fun MyShoppingEmpty(message: String) {
    // This is shown only in place of an empty list, after loading.
    Text(message, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 13.sp, color = Color.Gray)
}

@Composable
private fun MyShoppingCard(imageUrl: String?, brandName: String?, name: String, onClick: () -> Unit) {
    // The order matters: 104 dp width minus the 8 dp end padding leaves 96 dp, the image's size,
    // for the clickable area. The gap between cards does not respond to taps.
    Column(Modifier.width(104.dp).padding(end = 8.dp).clickable(onClick = onClick)) {
        CoilImage(imageUrl, contentDescription = null, modifier = Modifier.size(96.dp))
        // Viewed products pass null, so only wished goods show a brand line.
        if (brandName != null) {
            Text(brandName, fontSize = 11.sp, color = Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // Long names are cut to two lines with an ellipsis.
        Text(name, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
