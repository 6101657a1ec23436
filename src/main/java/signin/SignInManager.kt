package signin

import android.app.Activity
import android.content.Context
import auth.SignInType
import register.RegisterType
import user.User

/**
 * Ends a sign-in wherever it starts (the e-mail form, sign-up, the launch screen's automatic
 * sign-in): reads the server's answer, keeps the signed-in user and opens the main screen.
 */
interface SignInManager {
    fun setListener(listener: SignInListener?)

    fun setCallback(callback: SignInCallback?)

    /**
     * Reads a sign-in result (resource.ResourceUtil of an auth.SignInError): a signed-in user goes
     * to the listener's onSignIn; an unregistered third-party account opens sign-up; a refusal or
     * failure is shown in a dialog, whose retry for a third-party account runs [retry].
     */
    fun handleSignInResult(activity: Activity, result: Any, retry: () -> Unit)

    /** The user is signed in and loaded: remembers the account and opens the main screen. */
    fun completeSignIn(activity: Activity, user: User, signInType: SignInType)

    /** Signs a stored [user] in again (automatic sign-in); without a user the entrance stays. */
    fun signIn(context: Context, user: User?, signInType: SignInType)

    /** Signs in the user sign-up has just created, then runs [onComplete]. */
    fun signIn(activity: Activity, user: User, email: String, registerType: RegisterType, onComplete: () -> Unit)

    /** Forgets the signed-in user and the token. */
    fun signOut(context: Context, syncMigratableUser: Boolean)
}
