package signin

import register.RegisterType
import user.User

/** What the sign-up screen hears back from [SignInManager]. */
interface SignInCallback {
    /** A third-party sign-in is asked for, to register with that account. */
    fun onRequestSocialSignIn(registerType: RegisterType)

    /** The user is signed in and must be saved before the app moves on. */
    fun onUserSignedIn(user: User)
}
