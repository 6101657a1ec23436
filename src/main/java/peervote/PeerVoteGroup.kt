/*
 * A named group with an id and a nullable list of PeerVoteCategory, read by Gson.
 */
package peervote

import com.google.gson.annotations.SerializedName
import peercandidate.PeerVoteCategory

data class PeerVoteGroup(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("categories") val categories: List<PeerVoteCategory>?
)
