package response

import com.google.gson.annotations.SerializedName

/**
 * An envelope whose failure case carries its own model E (for example the state that made an
 * e-mail change fail) beside the success data T.
 */
data class ApiResponseWithError<T, E>(
    @SerializedName("meta") val meta: ApiResponse.Meta,
    @SerializedName("data") val data: T?,
    @SerializedName("error") val error: E?
)
