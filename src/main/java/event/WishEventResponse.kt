/*
 * Wish reply: success flag and a wishCount that may be null.
 */
package event

import com.google.gson.annotations.SerializedName

data class WishEventResponse(
    @SerializedName("is_success") val isSuccess: Boolean,
    @SerializedName("wish_count") val wishCount: Int?
)
