/*
 * The server's answer on whether an e-mail address is valid, read by Gson.
 */
package signup

import com.google.gson.annotations.SerializedName

data class EmailValidation(
    @SerializedName("email") val email: String,
    @SerializedName("is_valid") val isValid: Boolean
)
