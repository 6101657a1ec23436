/*
 * Gson reply holding today's announcement count under the key count.
 */
package event

import com.google.gson.annotations.SerializedName

data class TodayAnnounceCount(
    @SerializedName("count") val count: Int
)
