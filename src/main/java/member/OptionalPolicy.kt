/*
 * Reads one policy's code, nullable title and agreed flag from JSON.
 */
package member

import com.google.gson.annotations.SerializedName

data class OptionalPolicy(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String?,
    @SerializedName("is_agreed") val isAgreed: Boolean
)
