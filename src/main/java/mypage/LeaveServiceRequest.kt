/*
 * Sends a list of reason codes and an optional free-text reason.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class LeaveServiceRequest(
    @SerializedName("reason_codes") val reasonCodes: List<String>,
    @SerializedName("reason_text") val reasonText: String?
)
