/*
 * Stateless composables that each draw one entity's fields with the app's typography and color
 * tokens, and its image through CoilImage. Taps leave through the lambdas the caller passes in.
 * The product, review and Coupang rows also fire an impression lambda from a LaunchedEffect keyed
 * on the item's id. The dialog sends every way of closing through onDismiss, so the caller can
 * hide it in one place.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import brand.BrandEntity
import coupang.entity.CoupangGoodsEntity
import goods.GoodsEntity
import image.ImageType
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel
import searchresult.ProductEntity
import searchresult.ReviewEntity
import typography.AppTypography
import typography.textStyle
import ui.colors.TextColorTokens

// The rows of the text search's ALL tab: each shows what its caller passes and reports its taps.

/** A brand's row: its logo, name and alias; a tap opens the brand. */
@Composable
fun BrandItem(brand: BrandEntity, onClick: (BrandEntity) -> Unit) {
    // clickable comes before padding, so the padded area around the logo and text is part of the
    // tap target too.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(brand) }.padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The corner radius is half of the 48dp size, so the logo is drawn as a circle.
        CoilImage(image = brand.imageUrl, contentDescription = brand.name, imageType = ImageType.BRAND_LOGO, modifier = Modifier.size(48.dp).clip(RoundedCornerShape(24.dp)))
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = brand.name, style = textStyle(AppTypography.bodyBold, TextColorTokens.primary()))
            // The alias line appears only when the brand has one; otherwise the name stands alone.
            brand.alias?.let { Text(text = it, style = textStyle(AppTypography.body(), TextColorTokens.secondary)) }
        }
    }
}

/** A goods card of a ranked row: its rank, image, brand, name, price and, with [showReview], its rating. */
@Composable
fun GoodsItem(goods: GoodsEntity, rank: Int, showReview: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The 132dp width matches the 132dp square image, so the text lines below wrap at the image's
    // width; the whole card is one tap target.
    Column(modifier = modifier.width(132.dp).clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        CoilImage(image = goods.imageUrl, contentDescription = goods.name, modifier = Modifier.size(132.dp).clip(RoundedCornerShape(8.dp)))
        // The rank is printed exactly as passed in; the numbering belongs to the caller.
        Text(text = "$rank", style = textStyle(AppTypography.bodyBold, TextColorTokens.primary()))
        Text(text = goods.brandName, style = textStyle(AppTypography.body(), TextColorTokens.secondary))
        Text(text = goods.name, style = textStyle(AppTypography.body(), TextColorTokens.primary()), maxLines = 2)
        // The discount rate appears before the price only when it is above zero: rate 15 and price
        // 8500 give "15% 8500", and rate 0 gives "8500". The price has no separator or currency.
        Text(
            text = if (goods.discountRate > 0) "${goods.discountRate}% ${goods.discountPrice}" else "${goods.discountPrice}",
            style = textStyle(AppTypography.bodyBold, TextColorTokens.primary()),
        )
        // The rating line is composed only when showReview is true, so the card is shorter without
        // it.
        if (showReview) {
            Text(text = "★ ${goods.avgRating} (${goods.reviewCount})", style = textStyle(AppTypography.body(), TextColorTokens.secondary))
        }
    }
}

/**
 * A product's row: image, brand, name, rating with review count and the points buying it earns
 * (when any); an unviewed product's name is bold. It reports its showing once and its tap.
 */
@Composable
fun ProductItem(
    product: ProductEntity,
    point: Int,
    showDivider: Boolean,
    recentlyViewedState: Set<Int>,
    isUnviewed: Boolean,
    onClick: () -> Unit,
    onRecentlyViewedEvent: (RecentlyViewedViewModel.RecentlyViewedEvent) -> Unit,
    requestDisallowInterceptTouchEvent: (Boolean) -> Unit,
    onImpression: () -> Unit,
) {
    // Keyed on the product id, the impression fires when the row enters composition and again only
    // if the id changes. Plain recomposition does not fire it, but a row that leaves composition
    // and comes back fires it again.
    LaunchedEffect(product.id) { onImpression() }
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        // Only this row is clickable, with its vertical padding inside the tap area; the outer
        // 20dp side padding and the divider are outside it.
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp)) {
            CoilImage(image = product.imageUrl, contentDescription = product.name, modifier = Modifier.size(80.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = product.brandName, style = textStyle(AppTypography.body(), TextColorTokens.secondary))
                Text(
                    text = product.name,
                    style = textStyle(if (isUnviewed) AppTypography.bodyBold else AppTypography.body(), TextColorTokens.primary()),
                )
                Text(text = "★ ${product.rating} (${product.reviewCount})", style = textStyle(AppTypography.body(), TextColorTokens.secondary))
                // The points line is hidden for zero or less; 150 shows as "150P".
                if (point > 0) {
                    Text(text = "${point}P", style = textStyle(AppTypography.body(), TextColorTokens.emphasis()))
                }
            }
        }
        // The divider sits under the row, inset by the column's 20dp side padding.
        if (showDivider) Divider()
    }
}

/** A review's row: its product, rating and texts; taps open the review or its product. */
@Composable
fun ReviewItem(
    review: ReviewEntity,
    onClick: () -> Unit,
    onClickProduct: () -> Unit,
    modifier: Modifier = Modifier,
    onProductImpression: () -> Unit = {},
) {
    // This fires once per review id, like the product row, even though the callback is named for
    // the product.
    LaunchedEffect(review.id) { onProductImpression() }
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The row has two separate tap areas: this product header calls onClickProduct, and the
        // rating and texts below call onClick.
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClickProduct), verticalAlignment = Alignment.CenterVertically) {
            CoilImage(image = review.product.imageUrl, contentDescription = review.product.name, modifier = Modifier.size(40.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(text = review.product.brandName, style = textStyle(AppTypography.body(), TextColorTokens.secondary))
                Text(text = review.product.name, style = textStyle(AppTypography.body(), TextColorTokens.primary()))
            }
        }
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Text(text = "★ ${review.rating}", style = textStyle(AppTypography.bodyBold, TextColorTokens.primary()))
            // An empty good or bad text is skipped so it leaves no blank line; each text is cut to
            // three lines.
            if (review.goodText.isNotEmpty()) Text(text = review.goodText, style = textStyle(AppTypography.body(), TextColorTokens.primary()), maxLines = 3)
            if (review.badText.isNotEmpty()) Text(text = review.badText, style = textStyle(AppTypography.body(), TextColorTokens.primary()), maxLines = 3)
        }
    }
}

/** A Coupang goods' row: image, name and price; it reports its showing once and its tap. */
@Composable
fun CoupangGoodsItem(goods: CoupangGoodsEntity, onImpression: () -> Unit, onClick: () -> Unit) {
    // This fires once per Coupang goods id, the same way as the product row.
    LaunchedEffect(goods.id) { onImpression() }
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp)) {
        CoilImage(image = goods.imageUrl, contentDescription = goods.name, modifier = Modifier.size(80.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(text = goods.name, style = textStyle(AppTypography.body(), TextColorTokens.primary()), maxLines = 2)
            Text(text = "${goods.price}", style = textStyle(AppTypography.bodyBold, TextColorTokens.primary()))
        }
    }
}

/** A keyword shortcut: its label, keyword, description and image; a tap opens its link. */
@Composable
fun SearchKeywordItem(
    keyword: String,
    description: String?,
    imageUrl: String?,
    label: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // No padding is added here, so the caller's modifier sets all spacing around the shortcut.
    Row(modifier = modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // Without an image the spacer is skipped too, so the text starts at the row's edge.
        imageUrl?.let {
            CoilImage(image = it, contentDescription = keyword, modifier = Modifier.size(48.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        Column {
            // The optional label sits above the keyword and the optional description below it.
            label?.let { Text(text = it, style = textStyle(AppTypography.body(), TextColorTokens.emphasis())) }
            Text(text = keyword, style = textStyle(AppTypography.bodyBold, TextColorTokens.primary()))
            description?.let { Text(text = it, style = textStyle(AppTypography.body(), TextColorTokens.secondary)) }
        }
    }
}

/** The outlined "show all" button under a section. */
@Composable
fun ShowAllButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text = text, style = textStyle(AppTypography.body(), TextColorTokens.primary()))
    }
}

/**
 * Asks a user whose reviews are not open yet to write one: confirm leads to the review writing;
 * either button, or a tap outside, closes it.
 */
@Composable
fun ActivateReviewDialog(onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
    // Back or a tap outside calls only onDismiss. Each button calls its own callback first and
    // then onDismiss, so the dialog is hidden on every path.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.review_activate_dialog_title)) },
        text = { Text(text = stringResource(R.string.review_activate_dialog_message)) },
        confirmButton = {
            TextButton(onClick = { onConfirm(); onDismiss() }) { Text(text = stringResource(R.string.review_activate_dialog_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { onCancel(); onDismiss() }) { Text(text = stringResource(R.string.review_activate_dialog_cancel)) }
        },
    )
}
