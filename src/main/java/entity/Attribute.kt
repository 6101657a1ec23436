package entity

import com.google.gson.annotations.SerializedName

/** Attributes of a product's items: effects it claims and cautions it carries. */
object Attribute {
    data class Item(
        @SerializedName("product_id") val productId: Int,
        @SerializedName("name") val name: String,
        @SerializedName("is_effective") val isEffective: Boolean,
        @SerializedName("is_caution") val isCaution: Boolean,
    )
}
