/*
 * Renders one row of the recommendation list. The item at the given index is drawn as a product
 * card when isSpecial() is true and as a goods card otherwise. Each card is wired to click and
 * impression callbacks bound to that item and index. A thin divider follows every row but the
 * last. The productId and goodsId states are shared with the select actions, which write the
 * current selection into them.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import collections.toTagList
import filter.PriceFilterType
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.CategoryGoodsItem
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.CategoryProductItem
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.CategoryTag
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.component.divider.HorizontalDivider
import kr.co.valrazo.designsystem.component.productlist.ProductListItem.ProductPriceTag.ProductPriceTagType
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import model.RecommendationItem
import style.DividerDirection
import style.DividerThickness

/**
 * 추천 아이템 컨텐츠
 */
class RecommendationItemContent(
    private val items: List<RecommendationItem>,
    private val recommendations: List<RecommendationItem>,
    private val onClickItem: (RecommendationItem, Int) -> Unit,
    private val onImpressionItem: (RecommendationItem, Int) -> Unit,
    private val activity: RecommendationHerbActivity,
    private val sheetState: BottomSheetState,
    private val productId: MutableState<String?>,
    private val goodsId: MutableState<String?>
) {
    /**
     * Called from the list's item lambda with that item's scope and index.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // index must be a valid position in items, since list indexing throws
        // IndexOutOfBoundsException otherwise.
        val item = items[index]
        // Items flagged special use the product card with ProductSelectAction, and all others use
        // the goods card with GoodsSelectAction.
        if (item.isSpecial()) {
            // A missing rating is shown as 0f and a missing review count as 0. The modifier chain
            // is clickable, then impression tracking keyed by item id, then 20dp padding, so the
            // click area and the tracked region both include the padding. The row click reports to
            // the shared onClickItem handler. The card's own onClickItem receives
            // ProductSelectAction, which changes the selection and opens the detail screen.
            CategoryProductItem(
                item.name(),
                item.brand(),
                item.rating() ?: 0f,
                item.reviewCount() ?: 0,
                Modifier
                    .clickable(
                        onClick = ItemClickAction(
                            onClickItem = onClickItem,
                            recommendation = item,
                            index = index
                        )
                    )
                    .trackImpression(
                        item.id(),
                        ItemImpressionAction(onImpressionItem, item, index)
                    )
                    .padding(20.dp),
                item.imageUrl(),
                item.subtitle(),
                priceText = item.priceText(),
                price = item.price(),
                promotionText = item.promotionText(),
                discountRate = item.discountRate(),
                originPriceText = item.originalPriceText(),
                originPrice = item.originalPrice(),
                rank = item.rank(),
                tag = item.tags().map { tagName ->
                    CategoryTag(tagName = tagName)
                },
                labelState = item.labelState(),
                onClickItem = ProductSelectAction(item, activity, sheetState, productId, goodsId)
            )
        } else {
            // Here a missing discount rate, original price and price also default to 0, on top of
            // rating and review count. The modifier chain and the two click routes match the
            // product card, with goods-specific actions.
            CategoryGoodsItem(
                item.name(),
                item.brand(),
                item.rating() ?: 0f,
                item.reviewCount() ?: 0,
                item.discountRate() ?: 0,
                Modifier
                    .clickable(
                        onClick = GoodsItemClickAction(
                            onClickItem = onClickItem,
                            recommendation = item,
                            index = index
                        )
                    )
                    .trackImpression(
                        item.id(),
                        GoodsItemImpressionAction(onImpressionItem, item, index)
                    )
                    .padding(20.dp),
                item.imageUrl(),
                item.priceText(),
                item.description(),
                item.hasDiscount(),
                item.options(),
                toTagList(item.priceFilters().mapNotNull { filter ->
                    when (filter) {
                        // Only the lowest-price and limited-price filters become price tags. Every
                        // other filter maps to null and is dropped by mapNotNull, so
                        // [LOWEST_PRICE, LIMITIED_PRICE, other] gives [LOWEST, LIMITED].
                        PriceFilterType.LOWEST_PRICE -> ProductPriceTagType.LOWEST
                        PriceFilterType.LIMITIED_PRICE -> ProductPriceTagType.LIMITED
                        else -> null
                    }
                }),
                item.isOutOfStock(),
                item.originalPrice() ?: 0,
                item.price() ?: 0,
                item.rank(),
                item.labelState(),
                GoodsSelectAction(item, activity, sheetState, goodsId, productId)
            )
        }

        // Divider 추가
        if (index != recommendations.size - 1) {
            // The divider is skipped only for the last index of recommendations. With 5 entries,
            // rows 0 to 3 get a divider and row 4 does not. The check uses recommendations while
            // the row comes from items, so the two lists need the same size for the last row to
            // match.
            HorizontalDivider(
                dividerThickness = DividerThickness.THIN,
                dividerDirection = DividerDirection.HORIZONTAL,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }
    }
}
