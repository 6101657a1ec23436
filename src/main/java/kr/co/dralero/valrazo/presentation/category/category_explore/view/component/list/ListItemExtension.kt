/*
 * Turns UI models into the plain arguments of the list and grid item composables, reading nested
 * fields so the content composables get only flat values. ProductListItem reads a ProductUiModel
 * with its optional discount, rank changes and promotion. GoodsGridItem and GoodsListItem read the
 * goods inside a GoodsUiModel and split its tags into general labels, price labels and a
 * free-delivery flag. GoodsListItem also chooses between a skeleton placeholder and the full
 * content.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import goods.GoodsTag
import kotlinx.collections.immutable.toImmutableList
import kr.co.valrazo.designsystem.component.productlist.ProductListModel.PriceLabel.ProductListLabel
import pointgoods.GoodsUiModel
import product.ProductUiModel

@Composable
internal fun ProductListItem(
    product: ProductUiModel,
    modifier: Modifier = Modifier,
    onMoreProductsClick: () -> Unit = {},
) {
    // All four discount fields become null together when discountInfo is null. Each rank change
    // maps to a RankChange; for example, a delta of -2 gives isUp = true, and a delta of 0 gives
    // false.
    ProductListItemContent(
        productName = product.name,
        brandName = product.brandName,
        rating = product.rating,
        reviewCount = product.reviewCount,
        modifier = modifier,
        recommended = product.isRecommended,
        thumbnailUrl = product.thumbnailUrl,
        price = product.price,
        priceText = product.priceText,
        discountRate = product.discountInfo?.discountRate,
        discountText = product.discountInfo?.discountText,
        priceBeforeDiscount = product.discountInfo?.priceBeforeDiscount,
        priceAfterDiscount = product.discountInfo?.priceAfterDiscount,
        rankChanges = product.rankChanges.map { rankChange ->
            RankChange(
                isUp = rankChange.delta < 0, // a negative delta means the rank moved up
                rankText = rankChange.rank.text,
            )
        },
        promotionBadge = product.promotion?.let {
            // A badge is built only when promotion is non-null; otherwise promotionBadge is passed
            // as null.
            PromotionBadge(
                text = it.text,
                colorHexCode = it.colorHexCode,
            )
        },
        onMoreProductsClick = onMoreProductsClick
    )
}

@Composable
internal fun GoodsGridItem(
    pointGoods: GoodsUiModel,
    modifier: Modifier = Modifier,
    onMoreProductsClick: () -> Unit = {},
) {
    // The goods fields sit one level inside the GoodsUiModel, while ranking is read from the outer
    // model.
    val goods = pointGoods.goods
    // With tags [LOWEST_PRICE, FREE_DELIVERY, X], productLabels holds only X's displayText,
    // productPriceLabels holds LOWEST, and hasFreeDelivery is true. The filter and the when must
    // name the same tags so that no tag shows in both lists or in neither.
    GoodsGridItemContent(
        productName = goods.name,
        thumbnailUrl = goods.thumbnailUrl,
        rating = goods.rating,
        reviewCount = goods.reviewCount,
        price = goods.price,
        modifier = modifier,
        brandName = goods.brandName,
        giftShopItemStamp = goods.promotionStamp?.label ?: "",
        isLoggedIn = goods.isLoggedIn,
        // Price and delivery tags are shown separately from the other labels
        productLabels = goods.tags
            .filter { it != GoodsTag.LOWEST_PRICE && it != GoodsTag.LIMITIED_PRICE && it != GoodsTag.FREE_DELIVERY }
            .map { it.displayText },
        productPriceLabels = goods.tags
            .mapNotNull {
                // Any tag other than the two price tags maps to null and is dropped by mapNotNull;
                // the kept labels stay in tag order.
                when (it) {
                    GoodsTag.LOWEST_PRICE -> ProductListLabel.LOWEST
                    GoodsTag.LIMITIED_PRICE -> ProductListLabel.LIMITED
                    else -> null
                }
            }.toImmutableList(),
        hasFreeDelivery = GoodsTag.FREE_DELIVERY in goods.tags,
        discountRate = goods.discountRate,
        salesRank = goods.salesRank,
        ranking = pointGoods.ranking,
        promotionBadge = goods.promotion?.let { promotion ->
            PromotionBadge(
                text = promotion.text,
                colorHexCode = promotion.colorHexCode
            )
        },
        onMoreProductsClick = onMoreProductsClick
    )
}

@Composable
fun GoodsListItem(pointGoods: GoodsUiModel, modifier: Modifier = Modifier) {
    val goods = pointGoods.goods
    // A skeleton item gets only name, thumbnail, price, brand, stamp and login state; tags,
    // rating, discount and ranking are not read.
    if (goods.isSkeleton) {
        GoodsListSkeletonItem(
            productName = goods.name,
            thumbnailUrl = goods.thumbnailUrl,
            price = goods.price,
            modifier = modifier,
            brandName = goods.brandName,
            giftShopItemStamp = goods.promotionStamp?.label ?: "",
            isLoggedIn = goods.isLoggedIn
        )
    } else {
        // Unlike GoodsGridItem, this branch passes no promotion badge and takes no click callback.
        GoodsListItemContent(
            productName = goods.name,
            thumbnailUrl = goods.thumbnailUrl,
            rating = goods.rating,
            reviewCount = goods.reviewCount,
            price = goods.price,
            modifier = modifier,
            brandName = goods.brandName,
            giftShopItemStamp = goods.promotionStamp?.label ?: "",
            isLoggedIn = goods.isLoggedIn,
            // Price and delivery tags are shown separately from the other labels
            productLabels = goods.tags
                .filter { it != GoodsTag.LOWEST_PRICE && it != GoodsTag.LIMITIED_PRICE && it != GoodsTag.FREE_DELIVERY }
                .map { it.displayText },
            productPriceLabels = goods.tags
                .mapNotNull {
                    when (it) {
                        GoodsTag.LOWEST_PRICE -> ProductListLabel.LOWEST
                        GoodsTag.LIMITIED_PRICE -> ProductListLabel.LIMITED
                        else -> null
                    }
                }.toImmutableList(),
            hasFreeDelivery = GoodsTag.FREE_DELIVERY in goods.tags,
            discountRate = goods.discountRate,
            salesRank = goods.salesRank,
            ranking = pointGoods.ranking
        )
    }
}
