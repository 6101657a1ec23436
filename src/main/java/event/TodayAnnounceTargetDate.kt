/*
 * The announcement's target date, kept as the raw string Gson reads.
 */
package event

import com.google.gson.annotations.SerializedName

data class TodayAnnounceTargetDate(
    @SerializedName("target_date") val targetDate: String
)
