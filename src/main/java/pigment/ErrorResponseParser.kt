package pigment

import network.ErrorBody

/**
 * Reads a refusal of the pigment review from the server's error body: its title, its message and
 * the page to open. A missing body or part reads as empty (an empty message means "no refusal to
 * show"), page 0.
 */
object ErrorResponseParser {

    data class ErrorResponse(val title: String, val message: String, val page: Int)

    fun parse(body: ErrorBody?): ErrorResponse {
        val error = body?.error
        return ErrorResponse(error?.title.orEmpty(), error?.message.orEmpty(), error?.page ?: 0)
    }
}
