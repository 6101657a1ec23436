package kr.co.dralero.valrazo.domain.home.model

import com.google.gson.annotations.SerializedName

/** A trending search term of the home, with its kind (type: "제품", "성분", ...). */
data class HomeSearchTrend(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
)
