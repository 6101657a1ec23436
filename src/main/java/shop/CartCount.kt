/*
 * How many items the cart holds, read from "count".
 */
package shop

import com.google.gson.annotations.SerializedName

data class CartCount(
    @SerializedName("count") val count: Int
)
