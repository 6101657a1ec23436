package samplegoods

import com.google.gson.annotations.SerializedName

/**
 * A try-sample goods of a category's request list (sample-goods): the product it samples, how
 * many are left, and whether the signed-in user has asked for it already.
 */
data class SampleGoods(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("remaining_count") val remainingCount: Int,
    @SerializedName("is_requested") val isRequested: Boolean,
)

/** A request for a sample goods (sample-goods/{id}/requests): the goods and when it was asked for. */
data class SampleGoodsRequest(
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("requested_at") val requestedAt: String?,
)

/** The body of a try-sample goods review: its rating (1 to 5) and its text. */
data class SampleGoodsReviewWrite(
    @SerializedName("rating") val rating: Int,
    @SerializedName("content") val content: String,
)
