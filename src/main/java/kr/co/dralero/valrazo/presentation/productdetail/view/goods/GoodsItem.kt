package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import goodsui.GoodsUiModel
import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationItem
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity
import resource.ResourceUtil as Resource
import uimodel.Product

/**
 * The rows of the goods-description tab, in the order ProductDetailItemsViewModel.updateItems adds
 * them: the two-line purchase notice, the image rows ([GoodsDetailItem]), the return and exchange ask, a divider, the goods'
 * summary and options, a separator, the product's suggestion, the weekly best sellers, the popular products of the category, the products matched by ingredient, the special-price goods
 * the shopping event banners and the seller's business information.
 */
sealed class GoodsItem {
    data class Notice(val notice: NoticeEntity) : GoodsItem()

    /** The goods' return and exchange ask. */
    data class GoodsAsk(val goodsAsk: kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskState) : GoodsItem()

    object Divider : GoodsItem()

    data class Summary(val title: String, val brand: String, val id: Int) : GoodsItem()

    /** The product's items to choose between (two or more). */
    data class Options(val productTitle: String, val options: List<Product>) : GoodsItem()

    object Separator : GoodsItem()

    /** The product's suggestion: its picker, the review behind it and its goods. */
    data class RelativeProducts(val suggestion: kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSuggestionUiState) : GoodsItem()

    /** The products alike in ingredients, under their title; [products] are the topic filters. */
    /** The weekly best sellers of [category] (three or more goods). */
    data class WeeklyBest(val category: ranking.RankingCategory?, val goods: List<GoodsUiModel>) : GoodsItem()

    /** The popular products of the category [title] (ranking code [name]), ranked by [filter]'s ranking. */
    data class PopularProducts(val title: String, val name: String, val items: List<domain.RankingProductItem>, val filter: ranking.RankingFilter) : GoodsItem()

    data class MatchedProducts(val matchedTitle: String?, val products: List<Any>) : GoodsItem()

    data class SpecialPrice(val goods: List<GoodsUiModel>) : GoodsItem()

    /** The shopping event banners. */
    data class ShoppingEvent(val event: banner.BannerState) : GoodsItem()

    data class BusinessInformation(val information: Resource<BusinessInformationItem>) : GoodsItem()
}
