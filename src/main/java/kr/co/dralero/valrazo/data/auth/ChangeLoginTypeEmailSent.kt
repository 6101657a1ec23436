/*
 * Reply data that Gson reads: the address under the key email.
 */
package kr.co.dralero.valrazo.data.auth

import com.google.gson.annotations.SerializedName

data class ChangeLoginTypeEmailSent(
    @SerializedName("email") val email: String
)
