/*
 * Runs the guest entrance screen. Compose buttons emit intents, which are collected in
 * lifecycleScope and sent to handleIntent. That method either finishes, starts an activity built
 * by a navigator, or starts a third-party sign-in through ThirdPartyManager. Each third-party
 * result comes back through thirdPartyCallback into signIn, which hands the observed result to
 * signInManager. The listener set in onCreate lets signInManager request another third-party
 * sign-in or report a User, who is logged in before the pending link is opened. onActivityResult
 * must keep forwarding to thirdPartyManager for its flows to return.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.intent.NotificationNavigator
import app.intent.ReviewWriteNavigator
import app.intent.VoteNavigator
import auth.SignInType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel.EntranceIntent
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2
import kr.co.dralero.valrazo.presentation.util.ThirdPartyManager
import register.RegisterType
import signin.SignInListener
import signin.SignInManager
import user.User

/**
 * The entrance for a guest: sign in with Kakao, Naver, Google or Facebook, or sign up / sign in by
 * e-mail. The buttons' intents come from [EntranceViewModel]; this activity carries them out.
 */
class EntranceActivity : HiltEntranceActivity() {
    /** Opens the e-mail sign-in (LoginEmailActivity). */
    @Inject
    lateinit var voteNavigator: VoteNavigator

    /** Opens the sign-in FAQ. */
    @Inject
    lateinit var notificationNavigator: NotificationNavigator

    /** Opens the sign-up for a register type. */
    @Inject
    lateinit var reviewWriteNavigator: ReviewWriteNavigator

    @Inject
    lateinit var linkNavigator: LinkNavigator

    @Inject
    lateinit var signInManager: SignInManager

    private val viewModel: EntranceViewModel by viewModels()

    private val signInViewModel: SignInViewModel2 by viewModels()

    /**
     * lazy delays building ThirdPartyManager with this activity until its first use, in
     * handleIntent or the listener, so construction never needs the activity before onCreate.
     */
    private val thirdPartyManager: ThirdPartyManager by lazy { ThirdPartyManager(this) }

    /**
     * One callback object serves every sign-in. It passes the register type it receives to signIn,
     * so a Kakao result is signed in as KAKAO.
     */
    private val thirdPartyCallback by lazy {
        object : ThirdPartyManager.Callback {
            override fun onSignIn(registerType: RegisterType, email: String, thirdPartyUserId: String) {
                signIn(registerType, email, thirdPartyUserId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen shares this activity's view models, so its buttons' intents reach handleIntent.
        setContent { EntranceScreen(viewModel = viewModel, signInViewModel = signInViewModel) }
        // The listener captures this activity, so a third-party request from signInManager reuses
        // the same manager and callback as the buttons.
        signInManager.setListener(object : SignInListener {
            override fun onThirdPartySignIn(registerType: RegisterType) {
                thirdPartyManager.signIn(registerType, this@EntranceActivity, thirdPartyCallback)
            }

            override fun onSignIn(user: User) {
                // A null user is ignored, and completion waits for the first non-null value
                // observed while this activity is alive.
                signInViewModel.loginUser(user).observe(this@EntranceActivity) { signedInUser ->
                    signedInUser?.let {
                        signInManager.completeSignIn(this@EntranceActivity, it, SignInType.SIGN_IN)
                        // Comes after completeSignIn, so the pending link opens only once
                        // completeSignIn has been called for the user.
                        linkNavigator.moveToPendingLink(this@EntranceActivity)
                    }
                }
            }
        })
        // collect suspends until lifecycleScope is cancelled on destroy. It handles intents one at
        // a time, in the order they are emitted.
        lifecycleScope.launch {
            viewModel.intents.collect { handleIntent(it) }
        }
    }

    /**
     * The four third-party cases differ only in their RegisterType; for example, GoogleIntent
     * becomes signIn(RegisterType.GOOGLE, this, thirdPartyCallback).
     */
    private fun handleIntent(intent: EntranceIntent) {
        when (intent) {
            EntranceIntent.BackIntent -> finish()
            EntranceIntent.KakaoIntent -> thirdPartyManager.signIn(RegisterType.KAKAO, this, thirdPartyCallback)
            EntranceIntent.NaverIntent -> thirdPartyManager.signIn(RegisterType.NAVER, this, thirdPartyCallback)
            EntranceIntent.GoogleIntent -> thirdPartyManager.signIn(RegisterType.GOOGLE, this, thirdPartyCallback)
            EntranceIntent.FacebookIntent -> thirdPartyManager.signIn(RegisterType.FACEBOOK, this, thirdPartyCallback)
            // Sign-up by e-mail passes RegisterType.EMAIL and null for the three remaining
            // arguments.
            EntranceIntent.EmailSignUpIntent ->
                startActivity(reviewWriteNavigator.openReviewWrite(this, RegisterType.EMAIL, null, null, null))
            EntranceIntent.EmailSignInIntent -> startActivity(voteNavigator.openVote(this, false, null))
        }
    }

    /** Signs in with the third-party account; an unregistered one goes on to the sign-up. */
    private fun signIn(registerType: RegisterType, email: String, thirdPartyUserId: String) {
        // Null goes in the third and fifth arguments. A null result is skipped, and the block
        // given to handleSignInResult restarts the same third-party sign-in with the same
        // callback.
        signInViewModel.signIn(email, thirdPartyUserId, null, registerType, null).observe(this) { result ->
            if (result != null) {
                signInManager.handleSignInResult(this, result) {
                    thirdPartyManager.signIn(registerType, this, thirdPartyCallback)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super, so thirdPartyManager receives every result code, including
        // failures, for the flows it started.
        thirdPartyManager.onActivityResult(requestCode, resultCode, data)
    }
}
