/*
 * Login log body with Gson keys login_type and application_id, which may be null.
 */
package kr.co.dralero.valrazo.data.auth

import com.google.gson.annotations.SerializedName

data class LoginLogRequest(
    @SerializedName("login_type") val loginType: String,
    @SerializedName("application_id") val applicationId: String?
)
