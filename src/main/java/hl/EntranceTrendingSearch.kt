package hl

import com.google.gson.annotations.SerializedName
import entity.GoodsType
import stamp.Stamp

/**
 * The trending searches of the product search home (GET search/trends): the keywords searched
 * most, ranked (index 1 first), as of updatedAt (an ISO time with its offset). Each keyword links
 * to its search (url, a product-search link) and carries the goods sold most under it, which the
 * home lists as the best-selling goods. classification names the kind of ranking (the logs'
 * search_term_type).
 */
data class EntranceTrendingSearch(
    @SerializedName("classification") val classification: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("keywords") val keywords: List<Keyword>,
) {
    data class Keyword(
        @SerializedName("index") val index: Int,
        @SerializedName("term") val term: String,
        @SerializedName("url") val url: String,
        @SerializedName("goods") val goods: Goods,
    )

    /** A goods as the trend answers it: its id, card fields, how it is sold and its stamp. */
    data class Goods(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("price") val price: Int,
        @SerializedName("discount_rate") val discountRate: Int,
        @SerializedName("type") val type: GoodsType?,
        @SerializedName("stamp") val stamp: Stamp?,
    )
}
