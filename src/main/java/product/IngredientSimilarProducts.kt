package product

import com.google.gson.annotations.SerializedName
import productlist.ProductItem

/**
 * Products whose ingredients match the given product, with the title of the section and the
 * review topics it can be filtered by.
 */
data class IngredientSimilarProducts(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("topics") val topics: List<ProductTopic>?,
    @SerializedName("products") val products: List<ProductItem>
)
