/*
 * Error body that Gson maps from the keys code and message.
 */
package kr.co.dralero.valrazo.data.auth

import com.google.gson.annotations.SerializedName

data class ChangeLoginTypeEmailError(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?
)
