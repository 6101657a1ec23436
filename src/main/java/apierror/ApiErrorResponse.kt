package apierror

import com.google.gson.annotations.SerializedName

/** The body of a failed request: its error carries the server's message for the user. */
data class ApiErrorResponse(
    @SerializedName("error") val error: Error?
) {
    data class Error(
        @SerializedName("code") val code: Int?,
        @SerializedName("message") val message: String?
    )
}
