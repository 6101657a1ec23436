package cart

import com.google.gson.annotations.SerializedName

/**
 * What adding goods to the cart answers: the cart entries made, joined by commas as the settle
 * screen's cartIndexList query takes them; or, when the goods were there already and not added
 * again, isDuplicate with the amount asked (to send again when the user adds it anyway).
 */
data class AddCartDto(
    @SerializedName("cart_indexes") val cartIndexes: String,
    @SerializedName("is_duplicate") val isDuplicate: Boolean? = null,
    @SerializedName("duplicate_amount") val duplicateAmount: Int? = null,
)
