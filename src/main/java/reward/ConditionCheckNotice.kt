/*
 * A title and message pair, either of which Gson may leave null.
 */
package reward

import com.google.gson.annotations.SerializedName

data class ConditionCheckNotice(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?
)
