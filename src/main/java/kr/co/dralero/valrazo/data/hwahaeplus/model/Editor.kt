package kr.co.dralero.valrazo.data.hwahaeplus.model

import com.google.gson.annotations.SerializedName

data class Editor(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    @SerializedName("introduction") val introduction: String?,
    @SerializedName("is_subscribed") var isSubscribed: Boolean,
    /** An editor who left: their contents stay, but nobody can subscribe. */
    @SerializedName("is_deleted") val isDeleted: Boolean = false
)
