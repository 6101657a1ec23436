/*
 * One ranked product: rank and product id are non-null, while name and vote count may be null.
 */
package peervote

import com.google.gson.annotations.SerializedName

data class PeerVoteRanking(
    @SerializedName("rank") val rank: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("vote_count") val voteCount: Int?
)
