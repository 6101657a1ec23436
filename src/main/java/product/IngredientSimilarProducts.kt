package product

import com.google.gson.annotations.SerializedName
import productlist.ProductItem

data class IngredientSimilarProducts(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("products") val products: List<ProductItem>
)
