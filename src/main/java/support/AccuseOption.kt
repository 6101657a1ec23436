/*
 * A report reason from the server: a code and the name to show.
 */
package support

import com.google.gson.annotations.SerializedName

data class AccuseOption(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
