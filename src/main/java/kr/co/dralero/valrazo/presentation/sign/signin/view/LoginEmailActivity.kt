/*
 * Runs an email-and-password sign-in screen whose sign-in path passes from the login button
 * through signIn into the view model, then hands the result to SignInManager. The listener
 * registered in onCreate either restarts a third-party sign-in or finishes the login through the
 * view model and the pending-link navigator. handleIntent runs on creation and again on
 * onNewIntent: it fills the email field and writes to snackBarMessageFlow, which the Compose
 * snackbar host collects. thirdPartyManager is only assigned in onCreate, so any path that touches
 * it relies on onCreate having run.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import auth.SignInType
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.LoginEmailBinding as ActivityLoginEmailBinding
import databinding.LayoutTextInputBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.toPasswordChars
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.presentation.link.LinkNavigator as InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2 as LoginEmailViewModel
import kr.co.dralero.valrazo.presentation.util.ThirdPartyManager
import kr.co.dralero.valrazo.presentation.util.applySystemBarInsets
import kr.co.dralero.valrazo.presentation.util.hideKeyboard
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarState
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog
import app.intent.VoteNavigator as CreateLoginEmailIntent
import app.intent.OnboardingNavigator as CreateResetPasswordIntent
import app.intent.NotificationNavigator as CreateSignInFaqIntent
import register.RegisterType
import kr.co.dralero.valrazo.R
import signin.SignInListener
import signin.SignInManager
import user.User

@AndroidEntryPoint
class LoginEmailActivity : Hilt_LoginEmailActivity() {

    private val viewModelInstance: LoginEmailViewModel by viewModels()

    /**
     * Lazily inflated on first access, which is setContentView in onCreate; every later reference
     * uses that same instance.
     */
    private val binding: ActivityLoginEmailBinding by lazy { ActivityLoginEmailBinding.inflate(layoutInflater) }

    /**
     * Sends a finished third-party account back into signIn with its email and third-party id,
     * leaving the password null.
     */
    private val thirdPartyCallback by lazy {
        object : ThirdPartyManager.Callback {
            override fun onSignIn(registerType: RegisterType, email: String, thirdPartyUserId: String) {
                signIn(registerType, email, thirdPartyUserId)
            }
        }
    }

    /**
     * Assigned in onCreate. onActivityResult and both third-party restart paths read it, so an
     * earlier call would throw UninitializedPropertyAccessException.
     */
    private lateinit var thirdPartyManager: ThirdPartyManager

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var createResetPasswordIntent: CreateResetPasswordIntent

    @Inject
    lateinit var createSignInFaqIntent: CreateSignInFaqIntent

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var signInManager: SignInManager

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    // Emission time paired with the message; the time keys the snackbar effect.
    private val snackBarMessageFlow = MutableStateFlow(0L to "")

    /**
     * Prefills the email field unless the intent asks not to, always clears the password, and
     * moves focus to the first field still to be filled.
     */
    fun handleIntent(intent: Intent?) {

        val isDisableEmailAutoFill =
            intent?.getBooleanExtra("disableEmailAutoFill", false) ?: false

        // For example, an intent carrying disableEmailAutoFill=true gives "" here, so the email
        // field stays empty and focus goes to it; otherwise the email saved in sharedPrefs is
        // used.
        val id: CharSequence = if (isDisableEmailAutoFill) {
            ""
        } else {
            userDataManager.getSavedEmail(sharedPrefs)
        }

        binding.emailInput.inputText = id
        binding.passwordInput.inputText = null
        if (id.isNotEmpty()) {
            binding.passwordInput.editText.requestFocus()
        } else {
            binding.emailInput.editText.requestFocus()
        }

        // With no snackBarMessage extra this returns without emitting, so the last message stays.
        // Pairing the message with the current time makes a repeated identical message a new
        // StateFlow value, which also rekeys the LaunchedEffect in onCreate.
        lifecycleScope.launch {
            val message = intent?.getStringExtra("snackBarMessage") ?: return@launch
            snackBarMessageFlow.emit(System.currentTimeMillis() to message)
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbarWrapper.toolbar

    /**
     * Shows a spinner and dismisses it inside the observer, so it stays up until the view model's
     * LiveData emits. A null result only dismisses the spinner. A non-null result goes to
     * signInManager, which gets a lambda that reruns the third-party flow for the same
     * registerType.
     */
    fun signIn(
        registerType: RegisterType,
        email: String,
        thirdPartyUserId: String? = null,
        password: CharArray? = null
    ) {
        val loadingSpinner = LoadingSpinnerDialog.show(this)
        viewModelInstance.signIn(email, thirdPartyUserId, password, registerType, null)
            .observe(this) { result ->
                loadingSpinner.dismiss()
                if (result != null) {
                    signInManager.handleSignInResult(this, result) {
                        thirdPartyManager.signIn(registerType, this, thirdPartyCallback)
                    }
                }
            }
    }

    /**
     * The button is enabled only when all four conditions hold: the email is non-empty, the email
     * has no error, the password is non-empty and the password has no error. Any failing step
     * leaves the flag false. It runs on every text change and every error change.
     */
    fun updateSignInButton() {
        var isSignInBtnEnabled = false
        val email = binding.emailInput.inputText
        if (email.isNullOrEmpty().not()) {
            val emailError = viewModelInstance.emailError.value
            if (emailError.isNullOrEmpty()) {
                val password = binding.passwordInput.inputText
                if (password.isNullOrEmpty().not()) {
                    val passwordError = viewModelInstance.passwordError.value
                    isSignInBtnEnabled = passwordError.isNullOrEmpty()
                }
            }
        }
        binding.setSignInEnabled(isSignInBtnEnabled)
    }

    companion object

    /**
     * Builds the intent this screen reads. The extra keys must match the ones handleIntent looks
     * up.
     */
    class IntentBuilder : CreateLoginEmailIntent {
        override fun openVote(context: Context, isDisableEmailAutoFill: Boolean, message: String?): Intent {
            return Intent(context, LoginEmailActivity::class.java).apply {
                putExtra("disableEmailAutoFill", isDisableEmailAutoFill)
                message?.let {
                    putExtra("snackBarMessage", it)
                }
                // With REORDER_TO_FRONT, an instance already in the task is brought forward, and
                // the new extras arrive through onNewIntent instead of onCreate.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results so thirdPartyManager can finish a third-party sign-in it
        // started.
        thirdPartyManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName("login_by_email")
        setContentView(binding.root)
        applySystemBarInsets(binding.root)

        with(binding.toolbarWrapper) {
            setTitle(R.string.sign_in)
            setBackButton()
            addTextButton(R.string.help, ContextCompat.getColor(this@LoginEmailActivity, R.color.gray4), 14f) {
                val intent = createSignInFaqIntent.openNotifications(this@LoginEmailActivity)
                startActivity(intent)
            }
        }

        // Hosts the snackbar in a transparent full-size box aligned to the bottom, drawn over the
        // view-based layout.
        binding.composeView.setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Transparent),
                contentAlignment = Alignment.BottomCenter,
            ) {
                val snackBarMessage by snackBarMessageFlow.asStateFlow().collectAsStateWithLifecycle()
                val snackBarState = rememberSnackBarState()
                SnackBar(
                    snackBarMessage.second,
                    snackBarState,
                    bottomPadding = 54.dp,
                )
                // Keyed on the emission time, so each new emission shows the snackbar once. The
                // initial (0L, "") value is blank and shows nothing.
                LaunchedEffect(snackBarMessage.first) {
                    if (snackBarMessage.second.isNotBlank()) {
                        snackBarState.show(this)
                    }
                }
            }
        }

        // LiveData stores the new value before it notifies observers, so updateSignInButton
        // already sees this error. A null or empty error hides the error line.
        viewModelInstance.emailError.observe(this) {
            val layout = binding.emailInput.textInputLayout
            updateSignInButton()
            layout.isErrorEnabled = !it.isNullOrEmpty()
            layout.error = it
        }

        viewModelInstance.passwordError.observe(this) {
            val layout = binding.passwordInput.textInputLayout
            updateSignInButton()
            layout.isErrorEnabled = !it.isNullOrEmpty()
            layout.error = it
        }

        thirdPartyManager = ThirdPartyManager(this)
        // Both callbacks reach thirdPartyManager only when they run, which is after the assignment
        // above.
        signInManager.setListener(object : SignInListener {
            override fun onThirdPartySignIn(registerType: RegisterType) {
                thirdPartyManager.signIn(registerType, this@LoginEmailActivity, thirdPartyCallback)
            }

            override fun onSignIn(user: User) {
                // Ignores a null user. For a signed-in user it hides the keyboard, clears the
                // password, completes the sign-in and only then moves to any pending link.
                this@LoginEmailActivity.viewModelInstance.loginUser(user).observe(this@LoginEmailActivity) { signedInUser ->
                    signedInUser?.let {
                        hideKeyboard(this@LoginEmailActivity)
                        binding.passwordInput.inputText = ""
                        signInManager.completeSignIn(this@LoginEmailActivity, signedInUser, SignInType.SIGN_IN)
                        internalLinkManager.moveToPendingLink(this@LoginEmailActivity)
                    }
                }
            }

        })

        binding.loginButton.setOnClickListener {
            logEvent(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf(
                    "event_name_hint" to "login_begin",
                    "ui_name" to "login_btn",
                )
            )

            val emailInputStr = binding.emailInput.inputText!!.toString()
            // Converts the password to a CharArray with toPasswordChars, and gives null when the
            // field holds no text. The button is only enabled once both fields are non-empty.
            val passwordInputStr = binding.passwordInput.inputText?.toPasswordChars()
            hideKeyboard(this@LoginEmailActivity)

            signIn(RegisterType.EMAIL, emailInputStr, password = passwordInputStr)
        }

        binding.findPasswordButton.setOnClickListener {
            logEvent(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf(
                    "ui_name" to "password_find_btn",
                )
            )
            // Opens the reset-password screen after logging the click.
            startActivity(createResetPasswordIntent.openOnboarding(this))
        }
        // Listeners and input types are set up before handleIntent writes the prefilled email and
        // focuses a field.
        setupInputs()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Refreshes the prefill, focus and snackbar for the intent delivered to the existing
        // instance.
        handleIntent(intent)
    }

    private fun setupInputs() {
        // Shows the hint only while the field has focus.
        fun LayoutTextInputBinding.setEditTextHint(hintRes: Int) {
            editText.setOnFocusChangeListener { view, hasFocus ->
                view.post {
                    setHintText(if (hasFocus) this@LoginEmailActivity.getText(hintRes) else null)
                }
            }
        }

        binding.emailInput.setEditTextHint(R.string.email_hint)
        binding.emailInput.setAfterTextChanged {
            // Any edit clears the server-side error for that field, so the button can re-enable as
            // soon as both fields hold text.
            viewModelInstance.postEmailError(null)
            updateSignInButton()
        }

        binding.passwordInput.setEditTextHint(R.string.password_hint)
        binding.passwordInput.setAfterTextChanged {
            viewModelInstance.postPasswordError(null)
            updateSignInButton()
        }
        // Masks the password characters, and the toggle lets the user reveal them.
        binding.passwordInput.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.passwordInput.textInputLayout.isPasswordVisibilityToggleEnabled = true

    }

}
