package productgoods

/**
 * A search result's product with its paired goods, as the pigment review check reads it: [result]
 * holds the product's categories (by code) and, under the name its reader uses, [Result.points]:
 * the product id the pigment review is validated for.
 */
data class ProductGoodsPairEntity(
    val result: Result
) {
    data class Result(
        val points: Int,
        val goodsId: Int?,
        val categories: List<Category>
    )

    data class Category(val code: String, val name: String?)
}
