package uimodel

/** The tabs of the detail page; goods pages add the goods-description tab in front. */
object DetailTab {

    data class Item(val key: String, val title: String) {
        companion object {
            /** A placeholder tab shown while the detail loads. */
            val EMPTY = Item("", "")
        }
    }

    val GOODS = Item("goods", "상품정보")
    val REVIEW_INGREDIENT = Item("review_ingredient", "리뷰/성분")
    val PRODUCT_INFO = Item("product_info", "제품정보")

    fun goodsTabs(): List<Item> = listOf(GOODS, REVIEW_INGREDIENT, PRODUCT_INFO)

    fun productTabs(): List<Item> = listOf(REVIEW_INGREDIENT, PRODUCT_INFO)
}
