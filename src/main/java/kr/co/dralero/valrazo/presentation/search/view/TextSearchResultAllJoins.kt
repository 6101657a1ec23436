package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.intent.IngredientNavigator
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import brand.BrandEntity
import coupang.entity.CoupangGoodsEntity
import goods.GoodsEntity
import goodslist.GoodsUiModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchContent
import nativead.TimeStampNativeAd
import review.Review
import searchresult.ProductEntity
import searchresult.ReviewEntity

// The ALL tab (TextSearchResultAllFragment) reads its sections, goods and navigators under the
// names below.

/** The products of a product section. */
internal val SearchContent.ProductList.products: List<ProductEntity>
    get() = productList.filterIsInstance<ProductEntity>()

/** The points buying each product (by product id) is expected to earn. */
internal val SearchContent.ProductList.productPointMap: Map<Int, Int>
    get() = productPointsMap.mapNotNull { (id, point) -> id.toIntOrNull()?.let { it to (point as? Int ?: 0) } }.toMap()

/** The Coupang goods shown under the products. */
internal val SearchContent.ProductList.coupangGoods: List<CoupangGoodsEntity>
    get() = coupangGoodsList.filterIsInstance<CoupangGoodsEntity>()

internal val SearchContent.BrandList.brands: List<BrandEntity>
    get() = brandList.filterIsInstance<BrandEntity>()

internal val SearchContent.ReviewList.reviews: List<ReviewEntity>
    get() = reviewList.filterIsInstance<ReviewEntity>()

internal val SearchContent.GoodsList.goods: List<GoodsUiModel>
    get() = goodsList.filterIsInstance<GoodsUiModel>()

internal val SearchContent.NativeAdBanner.ad: TimeStampNativeAd
    get() = timeStampNativeAd

/** The native ad's images (their addresses), shown one after another. */
internal val TimeStampNativeAd.images: List<Any>
    get() = nativeAd.images.mapNotNull { it.uri }

/** A keyword shortcut's keyword (its title) and the link it opens. */
internal val SearchContent.KeywordShortcut.keyword: String
    get() = title

internal val SearchContent.KeywordShortcut.link: String
    get() = deepLink

/** A goods is a sample when its sale type says so. */
internal val GoodsEntity.isSample: Boolean
    get() = type.name == "SAMPLE"

/** One creative (badge) on a goods card. */
internal data class GoodsCreative(val value: String)

/** The badges on a goods card, as the goods log names its creatives. */
internal val GoodsEntity.creatives: List<GoodsCreative>
    get() = (primaryBadges + secondaryBadges).map { GoodsCreative(it) }

/** The detail of a goods, by its goods id. */
internal fun IngredientNavigator.create(context: Context, goodsId: Int): Intent = goodsIntent(context, goodsId)

/** The detail of a product, by its encrypted id. */
internal fun IngredientNavigator.createProductIntent(context: Context, encryptedProductId: String): Intent =
    encryptedProductIntent(context, encryptedProductId)

/** The detail of a product, by its product id. */
internal fun IngredientNavigator.createProductIntent(context: Context, productId: Int): Intent = productIntent(context, productId)

internal fun IngredientNavigator.createByTitle(context: Context, productId: Int): Intent = productIntent(context, productId)

/** A review's detail. */
internal fun SampleNavigator.create(context: Context, reviewId: Int): Intent = openSample(context, reviewId, null, null, false)

/** The review writing, with no product chosen yet. */
internal fun RangeIntentFactory.create(context: Context): Intent = createIntent(context, null, null, null)

/** A review row: its rating and texts; taps open the review or its product, and its showing counts once. */
@Composable
internal fun ReviewCard(
    review: Review,
    onClickReview: () -> Unit,
    onClickProduct: () -> Unit,
    onProductImpression: () -> Unit,
) {
    LaunchedEffect(review.id) { onProductImpression() }
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClickReview).padding(vertical = 16.dp)) {
        Text(text = "★ ${review.rating}", modifier = Modifier.clickable(onClick = onClickProduct))
        review.goodText?.let { Text(text = it) }
        review.badText?.let { Text(text = it) }
    }
}

/** Opens the brand [brandId] (the host's openSearchResult opens a brand's page). */
internal fun SearchResultNavigator.openBrand(brandId: Int, productName: String?, categoryCode: String?) =
    openSearchResult(brandId, productName, categoryCode)
