/*
 * Review counts read by Gson from review_count and writable_count, the latter nullable.
 */
package review

import com.google.gson.annotations.SerializedName

data class MyReviewStatus(
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("writable_count") val writableCount: Int?
)
