/*
 * A list of PeerVoteRanking that Gson reads from the votes key.
 */
package peervote

import com.google.gson.annotations.SerializedName

data class MyPeerVotes(
    @SerializedName("votes") val votes: List<PeerVoteRanking>
)
