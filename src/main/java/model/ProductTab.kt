package model

/**
 * A tab of the product detail page: key is what the `tab` extra and deep links name, title what the
 * tab bar shows. Goods pages put the goods description in front of the review/ingredient tab.
 */
sealed class ProductTab(val key: String, val title: String) {
    object GoodsDescription : ProductTab("goods", "상품정보")
    object ReviewIngredient : ProductTab("review_ingredient", "리뷰/성분")
    object ProductInfo : ProductTab("product_info", "제품정보")

    companion object {
        fun goodsTabs(): List<ProductTab> = listOf(GoodsDescription, ReviewIngredient, ProductInfo)

        fun productTabs(): List<ProductTab> = listOf(ReviewIngredient, ProductInfo)
    }
}
