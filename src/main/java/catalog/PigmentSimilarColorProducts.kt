/*
 * A JSON wrapper holding a list of ProductSubProduct entries under products.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class PigmentSimilarColorProducts(
    @SerializedName("products") val products: List<ProductSubProduct>
)
