package home

import com.google.gson.annotations.SerializedName

data class StatusLanding(
    @SerializedName("landing_url") val landingUrl: String?,
    @SerializedName("type") val type: String?,
    // The launch screen's splash and the oldest app version that may still run (UpdateValidator).
    @SerializedName("splash_image_url") val splashImageUrl: String? = null,
    @SerializedName("min_version") val minVersion: String? = null,
    @SerializedName("update_message") val updateMessage: String? = null,
    @SerializedName("market_url") val marketUrl: String? = null,
    @SerializedName("notice_date") val noticeDate: String? = null
)
