package auth.usecase

/** The outcome of asking the server to mail a change-of-login link to an e-mail address. */
sealed class LoginEmailResult {
    /** The mail went out to [email]. */
    data class Sent(val email: String) : LoginEmailResult()

    /** The server refused, with its error code and message. */
    data class Failed(val code: Int?, val message: String?) : LoginEmailResult()

    /** The request did not complete (network or parsing failure). */
    data class Error(val throwable: Throwable) : LoginEmailResult()
}
