/*
 * Pairs a category id with a candidate id, written as JSON by Gson.
 */
package peervote

import com.google.gson.annotations.SerializedName

data class PeerVoteRequest(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("candidate_id") val candidateId: Int
)
