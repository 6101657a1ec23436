package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import goodsui.GoodsUiModel
import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationItem
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity
import resource.ResourceUtil as Resource
import uimodel.Product

/**
 * The rows of the goods-description tab, in the order ProductDetailItemsViewModel.updateItems adds
 * them: the two-line purchase notice, the image rows ([GoodsDetailItem]), a divider, the goods'
 * summary and options, a separator, the products matched by ingredient, the special-price goods
 * and the seller's business information.
 */
sealed class GoodsItem {
    data class Notice(val notice: NoticeEntity) : GoodsItem()

    object Divider : GoodsItem()

    data class Summary(val title: String, val brand: String, val id: Int) : GoodsItem()

    /** The product's items to choose between (two or more). */
    data class Options(val productTitle: String, val options: List<Product>) : GoodsItem()

    object Separator : GoodsItem()

    /** The products alike in ingredients, under their title; [products] are the topic filters. */
    data class MatchedProducts(val matchedTitle: String?, val products: List<Any>) : GoodsItem()

    data class SpecialPrice(val goods: List<GoodsUiModel>) : GoodsItem()

    data class BusinessInformation(val information: Resource<BusinessInformationItem>) : GoodsItem()
}
