/*
 * A ranking's title and its ranked products, read by Gson; Item is also the item type of
 * ranking.Ranking, and RankingProduct.from turns each Item into a RankingProduct.
 */
package ranking

import com.google.gson.annotations.SerializedName

data class RankingDetails(
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<RankingDetails.Item>
) {
    /**
     * The goods fields default to null, so a reply without them still parses; RankingProduct.from
     * reads a missing goodsPrice as 0.
     */
    data class Item(
        @SerializedName("rank") val rank: Int,
        @SerializedName("product_id") val productId: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("rank_change") val rankChange: Int?,
        // The shop goods that sells the product, when there is one.
        @SerializedName("goods_id") val goodsId: Int? = null,
        @SerializedName("goods_price") val goodsPrice: Int? = null,
        @SerializedName("brand_id") val brandId: Int? = null
    )
}
