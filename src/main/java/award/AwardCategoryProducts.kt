/*
 * The products of one award category; the category's code and name may be null.
 */
package award

import com.google.gson.annotations.SerializedName

data class AwardCategoryProducts(
    @SerializedName("category_code") val categoryCode: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("products") val products: List<AwardProduct>
)
