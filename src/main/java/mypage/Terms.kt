package mypage

import com.google.gson.annotations.SerializedName

/** A policy text the settings' terms screen shows (terms of use, privacy handling), as of [updatedAt]. */
data class Terms(
    @SerializedName("kind") val kind: String,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("updated_at") val updatedAt: String?
)
