/*
 * Builds the Compose sections of the product detail page. The head, certification, brand and
 * highlight-review sections draw only what the caller passes in. They send taps out through their
 * callbacks, so the caller decides what each tap does. The purchase bar is the exception: it reads
 * the page's view models itself. It observes the product detail and the purchase sheet's amount
 * and visibility as state, keeps its own copy of the wish index in step with GoodsWishViewModel's
 * wish changes, and hands each tap to EventApplyViewModel or GoodsWishViewModel.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import entity.BrandDetail
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.EventApplyViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewPairViewModel
import uimodel.ProductDetail
import uimodel.ProductTitle
import java.text.NumberFormat
import java.util.Locale

/**
 * Shared text colours of these sections: Gray is for secondary text such as brand names and old
 * prices, and Dark is for primary text.
 */
private val Gray = Color(0xFF757575)
private val Dark = Color(0xFF222222)

/**
 * Formats a price with Korean digit grouping and the won suffix, so 12900 becomes "12,900원".
 */
private fun won(price: Int): String = NumberFormat.getNumberInstance(Locale.KOREA).format(price) + "원"

/**
 * The head of the detail page: brand, product name, title and sub title ([extraInfo]), the rating,
 * and for goods their price with the discount; links to the reviews, the ingredient summary and the
 * pigment photos.
 */
@Composable
fun ProductTopInfo(
    productDetail: ProductDetail,
    extraInfo: ProductTitle?,
    rating: Float?,
    onPigmentClick: () -> Unit,
    onReviewClick: () -> Unit,
    onIngredientClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
        Text(productDetail.product.brandName, color = Gray, fontSize = 13.sp)
        Text(productDetail.product.name, color = Dark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The title and the sub title are each skipped when the extra info, the field or its text
        // is null or blank, so no empty line is left.
        extraInfo?.title?.takeIf { it.isNotBlank() }?.let { Text(it, color = Dark, fontSize = 14.sp) }
        extraInfo?.subTitle?.takeIf { it.isNotBlank() }?.let { Text(it, color = Gray, fontSize = 13.sp) }
        val goods = productDetail.goods
        // Products without goods are not sold here, so the whole price row is left out.
        if (goods != null) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                // The discount badge shows only for a positive rate. With rate 25, price 9000 and
                // consumer price 12000, the row reads "25% 9,000원 12,000원".
                if (goods.discountRate > 0) {
                    Text("${goods.discountRate}%", color = Color(0xFFE53935), fontWeight = FontWeight.Bold)
                    Spacer(Modifier.width(6.dp))
                }
                Text(won(goods.price), color = Dark, fontWeight = FontWeight.Bold)
                // The consumer price is shown only when it is above the selling price, so equal
                // prices show a single figure.
                if (goods.consumerPrice > goods.price) {
                    Spacer(Modifier.width(6.dp))
                    Text(won(goods.consumerPrice), color = Gray, fontSize = 12.sp)
                }
            }
        }
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Locale.ROOT keeps a dot as the decimal separator, and the rating shows with one
            // decimal place, so 3.87 shows as "★ 3.9". A null rating shows "★ -". Tapping the
            // rating calls onReviewClick.
            Text(
                rating?.let { String.format(Locale.ROOT, "★ %.1f", it) } ?: "★ -",
                color = Dark,
                modifier = Modifier.clickable(onClick = onReviewClick),
            )
            Text("Ingredients", color = Gray, modifier = Modifier.clickable(onClick = onIngredientClick))
            Text("Pigment photos", color = Gray, modifier = Modifier.clickable(onClick = onPigmentClick))
        }
    }
}

/** A certification of the product: its mark, its name and its number or text. */
@Composable
fun CertificationItem(icon: Painter, title: String, text: String, modifier: Modifier = Modifier) {
    // The number or text is cut to one line with an ellipsis, so a long certification number
    // cannot make the row taller. The icon uses the title as its content description.
    Row(modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(icon, contentDescription = title, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(title, color = Dark, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        Text(text, color = Gray, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The brand of the product with its number of products; a tap opens the brand. */
@Composable
fun BrandEntrySection(brand: BrandDetail, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the name take the remaining width and pushes the product count to the
        // end of the row.
        Text(brand.name, color = Dark, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        Text("${brand.productCount} products ›", color = Gray, fontSize = 13.sp)
    }
}

/** The highlight reviews: each one's rating and what was good. */
@Composable
fun HighlightReviewSection(highlightReviews: ProductReviewPairViewModel.HighlightReviews) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
        // There is one row per review, in list order. An empty list draws an empty column.
        highlightReviews.reviews.forEach { review ->
            Row(Modifier.padding(vertical = 4.dp)) {
                Text("★ ${review.rating}", color = Dark, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(8.dp))
                // A review without good text shows an empty text, and long text is cut after two
                // lines.
                Text(review.goodText.orEmpty(), color = Dark, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * The purchase bar of a goods page: the wish heart, add to cart and buy now, each handed to
 * [eventApplyViewModel] (and the page's GoodsWishViewModel for the wish; the heart follows its wish
 * changes). While the purchase sheet is visible, the bar is its foot: the amount (- and +) is drawn
 * above it, and its buttons add or buy that amount. Products not sold here show no bar.
 */
@Composable
fun ProductDetailCta(productViewModel: ProductDetailViewModel, eventApplyViewModel: EventApplyViewModel) {
    // All three values are observed as Compose state, so the bar recomposes when the product, the
    // amount or the sheet's visibility changes. Until their LiveData emit, the amount starts at 1
    // and the sheet counts as hidden.
    val productDetail by productViewModel.productDetailLiveData.observeAsState()
    val amount by eventApplyViewModel.amount.observeAsState(1)
    val isPurchaseSheetVisible by eventApplyViewModel.purchaseBottomSheet.visibleLiveData.observeAsState(false)
    // Nothing is drawn until the product detail has arrived, and nothing is drawn for products
    // without goods.
    val detail = productDetail ?: return
    val goods = detail.goods ?: return
    val wishViewModel: GoodsWishViewModel = viewModel()
    // The local wish index is reset from the goods whenever the goods object changes. Otherwise it
    // changes only through the collector below.
    var wishIndex by remember(goods) { mutableIntStateOf(goods.wishIndex) }
    // The collector restarts for each new goods. Only wish changes whose goods id matches this
    // goods update the heart, so changes for other goods are ignored.
    LaunchedEffect(goods) {
        wishViewModel.wishIndexChanged.collect { (changed, index) -> if (changed.id == goods.id) wishIndex = index }
    }
    Column {
        // The amount stepper is shown only while the purchase sheet is visible. The - and + taps
        // go to the view model with the goods, and the shown number follows its amount LiveData.
        if (isPurchaseSheetVisible) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
            ) {
                Text("-", fontSize = 20.sp, modifier = Modifier.clickable { eventApplyViewModel.onDecreaseClick(goods) })
                Text("$amount", fontSize = 15.sp)
                Text("+", fontSize = 20.sp, modifier = Modifier.clickable { eventApplyViewModel.onIncreaseClick(goods) })
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A non-zero wish index draws a filled heart. The tap only reports the selection to
            // GoodsWishViewModel; the heart changes once a matching wishIndexChanged value
            // arrives.
            Text(
                if (wishIndex != 0) "♥" else "♡",
                color = Color(0xFFE53935),
                fontSize = 22.sp,
                modifier = Modifier.clickable { wishViewModel.emitWishGoodsSelected(goods, detail.product) },
            )
            OutlinedButton(onClick = { eventApplyViewModel.onAddToCartClick(goods, detail.product) }, modifier = Modifier.weight(1f)) {
                Text("Cart")
            }
            Button(onClick = { eventApplyViewModel.onPurchaseClick(goods, detail.product) }, modifier = Modifier.weight(1f)) {
                Text("Buy now")
            }
        }
    }
}
