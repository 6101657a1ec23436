/*
 * One award's detail as parsed by Gson; every field but the id may be null, the category list
 * included.
 */
package award

import com.google.gson.annotations.SerializedName

data class AwardDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("categories") val categories: List<AwardCategory>?
)
