package kr.co.dralero.valrazo.presentation.treasure

/**
 * A page that hides a point treasure, by the code the server knows it under (the treasure_code of
 * the point-treasure requests and the value of the treasure popup logs).
 */
enum class TreasureType(private val code: String) {
    ProductDetail("product_detail"),
    ProductSearchResult("product_search_result"),
    MyPage("my_page");

    fun getType(): String = code
}

/** The treasure pages under the name the search result screen uses. */
typealias TreasurePage = TreasureType
