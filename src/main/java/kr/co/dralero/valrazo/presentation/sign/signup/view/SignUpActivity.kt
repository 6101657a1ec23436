/*
 * Runs the sign-up screen for both email and social registration. Launch extras are checked and
 * passed to SignUpViewModel, and the first page is placed in the fragment container. Several view
 * models report through LiveData and flows: a form confirm event merges their inputs into one
 * SignUpParams and submits it, and a completed sign-up signs the user in and leaves this screen.
 * Social sign-in goes through SocialSignUpHelper, whose result callback registers the user and
 * then follows the same sign-in path. onCreate must set the content view before the first page is
 * chosen, because fragments are added to a view inside the binding.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySignUpBinding
import app.intent.MainTabNavigator
import app.intent.PageOpenIntentFactory
import app.intent.ReviewWriteNavigator
import app.intent.WishlistNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import register.RegisterType
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilderImpl
import kr.co.dralero.valrazo.presentation.dialog.ErrorDialogBuilder
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.sendEventLog
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.onImpression
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2 as SignInViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpAgreementViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpCompleteViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFlowViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormState
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.SocialSignUpHelper
import kr.co.dralero.valrazo.presentation.util.applySystemBarsPadding
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import user.User
import kr.co.dralero.valrazo.R
import signin.SignInCallback
import signin.SignInManager
import signup.SignUpParams

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity(), SignUpInjector {
    // region field

    private var screenTitle: String = ""

    /**
     * Each view model is created by viewModels() on first access, is scoped to this activity and
     * outlives configuration changes.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()

    private val signInViewModel: SignInViewModel by viewModels()

    private val signUpAgreementViewModel: SignUpAgreementViewModel by viewModels()

    private val signUpCompleteViewModel: SignUpCompleteViewModel by viewModels()

    private val signUpFormViewModel: SignUpFormViewModel by viewModels()

    private val signUpFlowViewModel: SignUpFlowViewModel by viewModels()

    /**
     * Lazy, so setContentView in onCreate is its first use; fragment transactions depend on its
     * container id.
     */
    private val binding: ActivitySignUpBinding by lazy {
        ActivitySignUpBinding.inflate(layoutInflater)
    }
    private val socialSignUpHelper: SocialSignUpHelper by lazy {
        SocialSignUpHelper(this)
    }

    /**
     * Shared by inject and onRequestSocialSignIn, so a successful social login reaches
     * startRegister whichever way it was started.
     */
    private val signUpResultCallback by lazy {
        object : SocialSignUpHelper.Callback {
            override fun onSuccess(
                email: String?,
                thirdPartyUserId: String?,
                registerType: RegisterType,
                encryptedPhoneNumber: String?,
            ) {
                startRegister(email, thirdPartyUserId, registerType, encryptedPhoneNumber)
            }
        }
    }

    // endregion field

    // region object
    companion object
    // endregion object

    // region lateinit

    @Inject
    lateinit var signInManager: SignInManager

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    @Inject
    lateinit var createAfterCompleteSignUpIntent: WishlistNavigator

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageOpenIntentFactory

    @Inject
    lateinit var myBraze: BrazeManager

    @Inject
    lateinit var mainIntent: MainTabNavigator

    /**
     * Prefixed to the path of a clicked terms item to form the URL that openUrl opens.
     */
    @Inject
    lateinit var staticDomain: String

    // endregion lateinit

    private var toolbar: Toolbar? = null

    /**
     * Holds the spinner shown while signUpViewModel.isLoading is true; startRegister uses its own
     * local spinner instead.
     */
    private var dialog: Dialog? = null

    /**
     * Holds the last dialog shown through showDialog, so a newer one can replace it and onDestroy
     * can dismiss it.
     */
    private var dialog2: Dialog? = null

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    override fun getScreenTitle(): String {
        return screenTitle
    }

    /**
     * Checks the launch extras before anything else runs. Every failed check shows the kill dialog
     * and returns, so the view model is not initialized and no page is added. Example: KAKAO with
     * thirdPartyUserId "123" but no email passes the social check, then fails the email check.
     */
    private fun checkRegisterType() {
        val registerType = intent?.let { it.getSerializableExtra("registerType") as RegisterType }
        val email = intent?.getStringExtra("email")
        val thirdPartyUserId = intent?.getStringExtra("thirdPartyUserId")
        val encryptedPhoneNumber = intent?.getStringExtra("encryptedPhoneNumber")

        if (registerType == null) {
            showKillDialog()

            return
        }

        // Social types need a non-empty thirdPartyUserId; a null or "" id leads to the kill
        // dialog.
        when (registerType) {
            RegisterType.FACEBOOK,
            RegisterType.KAKAO,
            RegisterType.NAVER,
            RegisterType.GOOGLE -> {
                if ((thirdPartyUserId.isNullOrEmpty().not()).not()) {
                    showKillDialog()

                    return
                }
            }

            else -> Unit
        }

        // Every type except EMAIL needs an email, which is why email!! below cannot be null.
        if ((registerType != RegisterType.EMAIL) && email.isNullOrEmpty()) {
            showKillDialog()

            return
        }

        signUpViewModel.initialize(registerType, thirdPartyUserId, encryptedPhoneNumber)

        // A recreated activity keeps the page that the fragment manager restored.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) != null) return

        if (registerType == RegisterType.EMAIL) {
            showEmailSignUpFragment()
        } else {
            showThirdPartySignUpFragment(registerType, email!!)
        }
    }

    private fun logBack() {
        sendEventLog(
            this,
            LogEvent.EventType.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn",
            ),
        )
    }

    /**
     * Each confirm emission logs the agreement click and then submits the merged params. The
     * collection ends when the activity lifecycle is destroyed.
     */
    private fun observeSignUpEvents() {
        lifecycleScope.launch {
            signUpFormViewModel.confirmEvent.collect {
                showServiceAgreementClick()
                loadOptions()
            }
        }
    }

    /**
     * Both paths end in a finished activity. A social sign-in request hands off to the helper. A
     * signed-in user is logged in through signInViewModel, and any emission of that LiveData opens
     * the main tab.
     */
    private fun setupEventHandlers() {
        signInManager.setCallback(
            object : SignInCallback {
                override fun onRequestSocialSignIn(registerType: RegisterType) {
                    socialSignUpHelper.startSignIn(registerType, this@SignUpActivity, signUpResultCallback)
                }

                override fun onUserSignedIn(user: User) {
                    signInViewModel.loginUser(user).observe(this@SignUpActivity) {
                        startActivity(mainIntent.create(this@SignUpActivity))
                        finish()
                    }
                }
            },
        )
    }

    /**
     * All four observers are bound to this activity's lifecycle. The event wrappers are unwrapped
     * with getContentIfNotHandled, and a null result does nothing.
     */
    private fun observeLiveData() {
        val tabLiveData = signUpFormViewModel.termsClickEvent

        tabLiveData.observe(this) {
            val tabSelectedEvent = it.getContentIfNotHandled()
            tabSelectedEvent?.let {
                openUrl(staticDomain + it.path)
            }
        }

        val signUpFormLiveData = signUpViewModel.signUpEvent

        signUpFormLiveData.observe(this) {
            val signUpFormState = it.getContentIfNotHandled()

            // RequireAuthVerification moves to the verification page. Completed signs the user in.
            // Any other state is ignored.
            if (signUpFormState == SignUpFormState.RequireAuthVerification) {
                showAfterSignUp()
            } else if (signUpFormState is SignUpFormState.Completed) {
                createUserAndNavigate(
                    user = signUpFormState.user,
                    email = signUpFormState.email,
                    registerType = signUpFormState.registerType,
                )
            }
        }

        val errorLiveData = signUpViewModel.errorEvent

        errorLiveData.observe(this) { throwableEvent ->
            val throwable = throwableEvent.getContentIfNotHandled()
            throwable?.let { nonNullThrowable ->
                DialogBuilderImpl(this)
                    .setMessage(nonNullThrowable.message ?: getString(R.string.data_receive_fail))
                    .build()
                    .showDialog()
            }
        }

        val loadingLiveData = signUpViewModel.isLoading

        loadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                // A true value shows a new spinner and stores it; false dismisses only the one
                // currently stored.
                dialog = LoadingSpinner.show(this)
            } else {
                dialog?.dismiss()
            }
        }
    }

    private fun setupBackPressed() {
        // On every back press the provider session from the launch extras is logged out first,
        // even when the press only pops a page. An empty back stack logs the back event and closes
        // the screen.
        onBackPressedDispatcher.addCallback(this) {
            // 1. 액티비티/플로우별 back 처리 콜백 먼저 실행
            (intent.getSerializableExtra("registerType") as? RegisterType)?.let {
                socialSignUpHelper.logout(it)
            }

            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                // 2. 로깅
                logBack()
                finish()
            }
        }
    }

    /**
     * 회원 가입 요청
     */
    private fun startRegister(
        email: String?,
        thirdPartyUserId: String?,
        registerType: RegisterType,
        encryptedPhoneNumber: String?,
    ) {
        // 1. 로딩 스피너 보여주자.
        val dialog = LoadingSpinner.show(this)

        // 2. 회원 가입.
        val signUpLiveData =
            signInViewModel.register(
                email,
                thirdPartyUserId,
                null,
                registerType,
                encryptedPhoneNumber,
            )
        // The local spinner is dismissed on any emission. Navigation happens only when the event
        // still holds a user, and a null email becomes "".
        signUpLiveData.observe(this) { theSignUpResult ->
            dialog.dismiss()
            theSignUpResult.getContentIfNotHandled()?.let { user ->
                createUserAndNavigate(user, email.orEmpty(), registerType)
            }
        }
    }

    /**
     * 회원 가입 후 로그인
     */
    private fun createUserAndNavigate(
        user: User,
        email: String,
        registerType: RegisterType,
    ) {
        // Braze's changeUser runs on Dispatchers.IO. signIn starts only after it returns, and its
        // completion opens the after-sign-up intent and finishes this screen.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                myBraze.changeUser(user)
            }

            signInManager.signIn(
                this@SignUpActivity,
                user,
                email,
                registerType,
            ) {
                startActivity(createAfterCompleteSignUpIntent.create(this@SignUpActivity))
                finish()
            }
        }
    }

    /**
     * 각 ViewModel 의 입력값을 모아 회원 가입을 요청
     */
    private fun loadOptions() {
        // The params start empty and pass through each updater in list order, each receiving the
        // previous result. Example: the agreement or complete updater fills its fields, then the
        // form updater, then the flow updater. A later updater can overwrite a field set by an
        // earlier one, so reordering the list changes the request.
        val initialState = SignUpParams()

        signUpViewModel.signUp(
            listOf<(SignUpParams) -> SignUpParams>(
                { state ->
                    if (signUpViewModel.isAgreementRequired()) {
                        signUpAgreementViewModel.updateParams(state)
                    } else {
                        signUpCompleteViewModel.updateParams(state)
                    }
                },
                signUpFormViewModel::updateParams,
                signUpFlowViewModel::updateParams,
            ).fold(initialState) { state, filter -> filter(state) },
        )
    }

    private fun showServiceAgreementImpression() {
        sendEventLog(
            this,
            LogEvent.EventType.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "service_agreement_bottom_margin",
            ),
        )
    }

    private fun showServiceAgreementClick() {
        sendEventLog(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "service_agreement_bottom_margin",
            ),
        )
    }

    /**
     * Shown through showDialog, so it replaces any dialog already stored in dialog2.
     */
    private fun showKillDialog() {
        val errorDialog =
            ErrorDialogBuilder(this)
                .setMessage(R.string.kill_by_sign_up_error)
                .create()
        errorDialog.showDialog()
    }

    /**
     * Dismisses the previous dialog only if it is still showing, then shows this one; apply
     * returns the receiver, so dialog2 ends up holding it.
     */
    private fun AlertDialog.showDialog() {
        dialog2?.takeIf { it.isShowing }?.dismiss()
        dialog2 = apply { show() }
    }

    /**
     * The assignment to flags replaces every flag the factory set with FLAG_ACTIVITY_SINGLE_TOP
     * alone.
     */
    private fun openUrl(url: String) {
        createValraZoSimpleWebActivityIntent.create(
            context = this,
            url = url,
            title = getString(R.string.view_detail),
            openMode = PageOpenIntentFactory.OpenMode.POPUP,
        ).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }.also {
            startActivity(it)
        }
    }

    /**
     * Unlike the first pages, this replace is added to the back stack, so back returns to the
     * previous page through popBackStack.
     */
    private fun showAfterSignUp() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            .replace(
                binding.fragmentContainer.id,
                AuthVerificationSignUpFragment.newInstance(),
            ).addToBackStack(null)
            .commit()
    }

    private fun showEmailSignUpFragment() {
        // Added without a back-stack entry, so back from here finishes the activity.
        supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, EmailSignUpFragment.newInstance(this)).commit()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to the helper, which handles the social SDK responses that
        // complete a sign-in.
        socialSignUpHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applySystemBarsPadding()

        // The LaunchedEffect restarts whenever uiState changes and shows or hides the sheet to
        // match isBottomSheetVisible.
        binding.composeBottomSheet.setContent {
            val uiState by signUpViewModel.uiState.collectAsStateWithLifecycle()
            val sheetState = rememberBottomSheetState()

            LaunchedEffect(uiState) {
                if (uiState.isBottomSheetVisible) sheetState.show() else sheetState.hide()
            }

            SignUpAgreementBottomSheet(
                Modifier.onImpression(Unit) { showServiceAgreementImpression() },
                sheetState,
                signUpFormViewModel,
            )
        }

        binding.composeTopBar.setContent {
            TopBar(
                modifier = Modifier.fillMaxWidth(),
                navigation = TopBarItem.Navigation.Back(
                    onClick = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                ),
                style = TopBarItem.Style.Default(),
            )
        }
        // Runs after both Compose views are set and before the back, event and LiveData handlers
        // are registered.
        showFirstPage()

        setupBackPressed()

        // 이벤트 핸들러 설정
        setupEventHandlers()

        observeLiveData()

        // 이벤트 관찰 시작
        observeSignUpEvents()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dialogs are dismissed here so no dialog window outlives the activity, and the references
        // are cleared.
        dialog?.dismiss()

        dialog = null

        dialog2?.dismiss()

        dialog2 = null
    }

    /**
     * Implements SignUpInjector by starting the provider sign-in with the shared result callback.
     */
    override fun inject(registerType: RegisterType) {
        socialSignUpHelper.startSignIn(registerType, this, signUpResultCallback)
    }

    private fun showThirdPartySignUpFragment(
        registerType: RegisterType,
        email: String,
    ) {
        // As with the email page, no back-stack entry is added.
        supportFragmentManager
            .beginTransaction()
            .add(binding.fragmentContainer.id, ThirdPartySignUpFragment.newInstance(registerType, email))
            .commit()
    }

    private fun showFirstPage() {
        // 회원가입 시작
        checkRegisterType()
    }

    /**
     * SignUpActivity Intent 생성을 담당
     */
    class SignUpIntentFactory : ReviewWriteNavigator {
        /**
         * Writes the same extra keys that checkRegisterType reads. Null optional values are left
         * out, so they read back as null there. registerType is always stored.
         */
        override fun openReviewWrite(
            context: Context,
            registerType: RegisterType,
            email: String?,
            thirdPartyUserId: String?,
            encryptedPhoneNumber: String?,
        ): Intent {
            return Intent(context, SignUpActivity::class.java).apply {
                email?.let {
                    putExtra("email", it)
                }

                thirdPartyUserId?.let {
                    putExtra("thirdPartyUserId", it)
                }

                putExtra("registerType", registerType)

                encryptedPhoneNumber?.let {
                    putExtra("encryptedPhoneNumber", it)
                }
            }
        }
    }
}
