/*
 * Body that AuthRepository.sendEmail posts, serialized with one email key.
 */
package kr.co.dralero.valrazo.data.auth

import com.google.gson.annotations.SerializedName

data class ChangeLoginTypeEmailRequest(
    @SerializedName("email") val email: String
)
