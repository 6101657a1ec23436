/*
 * A report body: its reason code and an optional reason text.
 */
package report

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("reason_code") val reasonCode: String,
    @SerializedName("reason") val reason: String?
)
