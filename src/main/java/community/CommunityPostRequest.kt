/*
 * The JSON body that writes a board post: its category, an optional title, the text and the upload
 * keys of its images.
 */
package community

import com.google.gson.annotations.SerializedName
import ff.FormRequest

data class CommunityPostRequest(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String,
    @SerializedName("image_upload_keys") val imageUploadKeys: List<String>?
) {
    companion object {
        /**
         * Copies each field of the form request one to one; nothing is checked or changed here.
         */
        fun from(request: FormRequest) = CommunityPostRequest(
            categoryId = request.categoryId,
            title = request.title,
            content = request.content,
            imageUploadKeys = request.imageUploadKeys,
        )
    }
}
