package goods

import com.google.gson.annotations.SerializedName

/**
 * A shop goods' detail: its info block holds the images, the notice images, the two-line purchase
 * notice and the extra value (the member number used by the return and exchange queries).
 */
data class GoodsDetail(
    @SerializedName("info") val info: Info?,
) {
    data class Info(
        @SerializedName("id") val id: Int?,
        @SerializedName("img_urls") val imgUrls: List<String>?,
        @SerializedName("image_notice_urls") val imageNoticeUrls: List<String>?,
        @SerializedName("short_notice") val shortNotice: String?,
        @SerializedName("extra") val extra: Extra?,
    )

    data class Extra(
        @SerializedName("value") val value: String?,
    )
}
