/*
 * Finishes every sign-in path by writing the user id, the last register type and, for e-mail
 * accounts, the e-mail into one SharedPreferences. handleSignInResult turns a server result into a
 * listener call, a sign-up activity or a dialog. The signIn overloads store the user through
 * userRepository.saveUser and go on only in its completion block. The main screen opens as a fresh
 * task, so the screens that led to it are dropped.
 */
package signin

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.intent.MainTabNavigator
import app.intent.ReviewWriteNavigator
import auth.SignInError
import auth.SignInErrorType
import auth.SignInType
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import register.RegisterType
import resource.ResourceUtil
import user.User

/** The app's [SignInManager]: the user goes to [userRepository], the next screen is the home tab. */
class SignInManagerImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val userDataManager: UserDataManager,
    private val sharedPreferences: SharedPreferences,
    private val mainTabNavigator: MainTabNavigator,
    private val createSignUpIntent: ReviewWriteNavigator,
) : SignInManager {

    /**
     * One listener and one callback at a time: each setter replaces the previous one, and null
     * detaches it so later results reach no one.
     */
    private var listener: SignInListener? = null
    private var callback: SignInCallback? = null

    override fun setListener(listener: SignInListener?) {
        this.listener = listener
    }

    override fun setCallback(callback: SignInCallback?) {
        this.callback = callback
    }

    override fun handleSignInResult(activity: Activity, result: Any, retry: () -> Unit) {
        // A result that is not a ResourceUtil is dropped without any message.
        val resource = result as? ResourceUtil<*> ?: return
        val signInError = resource.data as? SignInError
        // An error, or data that is not a SignInError, shows the error's message or, if it has
        // none, the data_receive_fail text.
        if (resource.isError || signInError == null) {
            showMessage(activity, resource.error?.message ?: activity.getString(R.string.data_receive_fail), null)
            return
        }
        when (signInError.type) {
            SignInErrorType.NONE -> {
                // A NONE result without a user does nothing. Otherwise the e-mail and the register
                // type are stored before the listener gets the user.
                val user = signInError.user ?: return
                val email = signInError.email
                if (signInError.registerType == RegisterType.EMAIL && email != null) {
                    userDataManager.saveEmail(sharedPreferences, email)
                }
                signInError.registerType?.let { keepRegisterType(it) }
                listener?.onSignIn(user)
            }
            // The form already shows the message under the password field.
            SignInErrorType.WRONG_PASSWORD -> Unit
            SignInErrorType.NOT_REGISTERED -> {
                val registerType = signInError.registerType
                // A null or EMAIL type only shows the message. Any other type starts sign-up with
                // the account's e-mail and third-party id.
                if (registerType == null || registerType == RegisterType.EMAIL) {
                    showMessage(activity, signInError.message, null)
                } else {
                    activity.startActivity(
                        createSignUpIntent.openReviewWrite(activity, registerType, signInError.email, signInError.thirdPartyUserId, null)
                    )
                }
            }
            SignInErrorType.REFUSED -> {
                // A null type and EMAIL both give false, so only a third-party type gets the retry
                // button.
                val thirdParty = signInError.registerType?.let { it != RegisterType.EMAIL } == true
                showMessage(activity, signInError.message, if (thirdParty) retry else null)
            }
        }
    }

    override fun completeSignIn(activity: Activity, user: User, signInType: SignInType) {
        // This stores only the id; the user is not handed to userRepository here. The activity
        // finishes after the main screen has been started.
        keepUserId(user)
        openMain(activity)
        activity.finish()
    }

    override fun signIn(context: Context, user: User?, signInType: SignInType) {
        // Without a stored user nothing is written and no screen opens.
        user ?: return
        keepUserId(user)
        // The callback and the main screen wait for saveUser's completion block, so they run only
        // after the user is saved.
        userRepository.saveUser(user) {
            callback?.onUserSignedIn(user)
            openMain(context)
        }
    }

    override fun signIn(activity: Activity, user: User, email: String, registerType: RegisterType, onComplete: () -> Unit) {
        if (registerType == RegisterType.EMAIL) userDataManager.saveEmail(sharedPreferences, email)
        keepRegisterType(registerType)
        keepUserId(user)
        // Unlike the other overload, this one opens no screen; onComplete decides what follows
        // once the user is saved.
        userRepository.saveUser(user) { onComplete() }
    }

    override fun signOut(context: Context, syncMigratableUser: Boolean) {
        // Removes only the user id; the last register type and a saved e-mail stay.
        sharedPreferences.edit().remove(GetUserIdUseCase.KEY_USER_ID).apply()
        userRepository.signOut()
    }

    /** The way the user signed in, which the entrance names next time ("카카오로 로그인했어요"). */
    private fun keepRegisterType(registerType: RegisterType) {
        sharedPreferences.edit().putString(EntranceViewModel.KEY_LAST_REGISTER_TYPE, registerType.loginType).apply()
    }

    /** The signed-in user's id, where GetUserIdUseCase reads it for the user's own endpoints. */
    private fun keepUserId(user: User) {
        sharedPreferences.edit().putString(GetUserIdUseCase.KEY_USER_ID, user.userId).apply()
    }

    private fun openMain(context: Context) {
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK empties the
        // existing task, so Back cannot return to the sign-in screens.
        context.startActivity(
            mainTabNavigator.openTab(context, MainTab.HOME, false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    private fun showMessage(activity: Activity, message: String, retry: (() -> Unit)?) {
        val builder = AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null)
        // The retry button appears only when a retry is given; OK just dismisses the dialog.
        if (retry != null) builder.setNegativeButton(R.string.retry) { _, _ -> retry() }
        builder.show()
    }
}
