package pigmentreview

import response.ErrorResponse

/**
 * Why a pigment review cannot be written: the server's message, and the link (in the error's
 * payload) the user is sent to instead; empty when the body names none.
 */
data class PigmentReviewError(
    val message: String,
    val link: String
) {
    companion object {
        fun from(response: ErrorResponse): PigmentReviewError {
            val payload = response.data?.payload as? Map<*, *>
            return PigmentReviewError(
                message = response.meta.message,
                link = payload?.get("link") as? String ?: ""
            )
        }
    }
}
