package network

/**
 * The error part of a failed reply's body (response.ApiResponse's "error"): the code, the message
 * and, for refusals the app explains, a title and the page the user is sent to.
 */
data class ErrorBody(
    val error: Error?
) {
    data class Error(
        val code: Int?,
        val message: String?,
        val title: String? = null,
        val page: Int? = null
    )
}
