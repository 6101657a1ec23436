/*
 * A free-trial event as Gson reads it from snake_case JSON keys.
 */
package event

import com.google.gson.annotations.SerializedName

/**
 * Only id is required; title, image, goods name and end date may be null.
 */
data class FreeTrialEvent(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("goods_name") val goodsName: String?,
    @SerializedName("end_date") val endDate: String?
)
