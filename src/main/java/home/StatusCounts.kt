/*
 * Two counts read from JSON, of which only cart_count is typed nullable.
 */
package home

import com.google.gson.annotations.SerializedName

data class StatusCounts(
    @SerializedName("notification_count") val notificationCount: Int,
    @SerializedName("cart_count") val cartCount: Int?
)
