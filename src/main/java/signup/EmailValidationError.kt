/*
 * An e-mail check's error from the server: its code and an optional message.
 */
package signup

import com.google.gson.annotations.SerializedName

data class EmailValidationError(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?
)
