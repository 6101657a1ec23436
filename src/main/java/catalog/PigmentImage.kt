/*
 * One pigment image from JSON: a non-null image URL, with a nullable thumbnail URL, skin tone,
 * category type code and user nickname.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class PigmentImage(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("skin_tone") val skinTone: Int?,
    @SerializedName("category_type_code") val categoryTypeCode: Int?,
    @SerializedName("user_nickname") val userNickname: String?
)
