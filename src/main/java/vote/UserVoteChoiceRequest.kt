/*
 * Request body sending the chosen option's index as option_index.
 */
package vote

import com.google.gson.annotations.SerializedName

data class UserVoteChoiceRequest(
    @SerializedName("option_index") val optionIndex: Int
)
