package auth

import register.RegisterType
import user.User

/**
 * The outcome of a sign-in request: [type] says how it ended; [message] is the server's text for
 * a refusal; [user] is the signed-in user when [type] is [SignInErrorType.NONE]. A third-party
 * account that has no user yet ends in [SignInErrorType.NOT_REGISTERED], carrying what sign-up needs.
 */
data class SignInError(
    val type: SignInErrorType,
    val message: String = "",
    val user: User? = null,
    val email: String? = null,
    val registerType: RegisterType? = null,
    val thirdPartyUserId: String? = null,
)

enum class SignInErrorType {
    /** Signed in. */
    NONE,
    /** The e-mail is known and the password does not match. */
    WRONG_PASSWORD,
    /** No account has this e-mail or third-party id. */
    NOT_REGISTERED,
    /** The server refused for another reason (see the message). */
    REFUSED,
}
