package signin

import register.RegisterType
import user.User

/** What the sign-in form hears back from [SignInManager.handleSignInResult]. */
interface SignInListener {
    /** The account must sign in through its third-party service again. */
    fun onThirdPartySignIn(registerType: RegisterType)

    /** The server signed [user] in. */
    fun onSignIn(user: User)
}
