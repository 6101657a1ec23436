package auth

/** Why a user has just been signed in: by the sign-in form, automatically, as an old user, or right after sign-up. */
enum class SignInType {
    SIGN_IN,
    SIGN_IN_AUTO,
    SIGN_IN_OLD_USER,
    SIGN_UP,
}
