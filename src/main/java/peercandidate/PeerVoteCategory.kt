package peercandidate

import com.google.gson.annotations.SerializedName

data class PeerVoteCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
