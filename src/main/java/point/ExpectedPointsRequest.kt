package point

import com.google.gson.annotations.SerializedName

/** The body of commerce/goods/expected-points: the goods and the price each would be bought at. */
data class ExpectedPointsRequest(
    @SerializedName("goods") val goods: List<Goods>,
) {
    data class Goods(
        @SerializedName("goods_id") val goodsId: Int,
        @SerializedName("price") val price: Int,
    )
}

/** The reply of commerce/goods/expected-points: one entry per goods asked for. */
data class ExpectedPoints(
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("earned_point") val earnedPoint: Int,
    @SerializedName("marketing_point") val marketingPoint: Int?,
)
