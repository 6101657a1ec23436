package response

import com.google.gson.annotations.SerializedName

/**
 * The body of a refused request whose data carries what the refusal is about: meta.code is the
 * server's error code, data.payload the value it names (for example the account's login type).
 */
data class ErrorResponse(
    @SerializedName("meta") val meta: ApiResponse.Meta,
    @SerializedName("data") val data: Data?,
) {
    data class Data(
        @SerializedName("payload") val payload: Any?,
    )
}
