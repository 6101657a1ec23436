package home

import com.google.gson.annotations.SerializedName

data class StatusLanding(
    @SerializedName("landing_url") val landingUrl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("notice_date") val noticeDate: String? = null
)
