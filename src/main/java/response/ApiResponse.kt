package response

import com.google.gson.annotations.SerializedName
import network.Pagination
import network.ResponseMeta

/**
 * The envelope most replies come in: {"meta": {...}, "data": ..., "error": {...}}. data is null
 * when the server sends none (and for ApiResponse<Void>/<Unit> replies); error is filled on failure
 * replies, whose bodies callers parse from an HttpException's error body.
 */
data class ApiResponse<T>(
    @SerializedName("meta") val meta: Meta,
    @SerializedName("data") val data: T?,
    @SerializedName("error") val error: Error?
) {
    data class Meta(
        @SerializedName("code") override val code: Int,
        @SerializedName("message") override val message: String,
        @SerializedName("success") val success: Boolean,
        @SerializedName("pagination") override val pagination: Pagination?
    ) : ResponseMeta

    data class Error(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String?
    )
}
