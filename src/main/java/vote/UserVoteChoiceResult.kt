/*
 * Gson response holding the counts under option_counts.
 */
package vote

import com.google.gson.annotations.SerializedName

data class UserVoteChoiceResult(
    @SerializedName("option_counts") val optionCounts: List<Int>
)
