package community

import com.google.gson.annotations.SerializedName

data class CommunityPostRequest(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("content") val content: String,
    @SerializedName("image_upload_keys") val imageUploadKeys: List<String>?
)
