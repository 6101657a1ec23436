/*
 * Runs the app's start screen, which either passes an incoming intent on to a task that is already
 * running or runs the full start sequence. When no other activity is running, a lifecycle
 * coroutine does first-run setup and cold-start resets, then a chain of validators, a review-count
 * animation and an optional splash image. After that it logs the launch and routes through the
 * deeplink handler before finishing. A validator that throws ends the coroutine, and its exception
 * reaches handleException, which shows a dialog or restarts instead of moving on. Steps in
 * validateLaunch run one after another because each child is joined or awaited, except the count
 * animation, which overlaps the user steps.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import appstatus.AppStatusLifecycleCallbacks
import benefit.ShoppingReturnUserIntent
import com.appsflyer.AppsFlyerLib
import compare.CompareProductRepository
import config.LaunchConfig.SplashInfo
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityLaunchBinding
import firstrun.IsFirstRunUseCase
import imagecache.CacheStrategy
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.presentation.dialog.CommonDialog
import kr.co.valrazo.designsystem.component.dialog.DialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2
import kr.co.dralero.valrazo.presentation.home.data.launch.NetworkValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.RootingCheckValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.SignatureValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.UpdateValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.UserValidator
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeUiEffect
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewCountViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.FirstRunTracker
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.ImageLoaderHelper
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import kr.co.dralero.valrazo.presentation.util.awaitAnimation
import kr.co.dralero.valrazo.presentation.util.awaitValue
import kr.co.dralero.valrazo.presentation.util.restartApp
import kr.co.valrazo.designsystem.component.dialog.DesignSystemDialog
import logging.Logger
import app.intent.ExtrasNavigator
import app.intent.WebNavigator
import kr.co.dralero.valrazo.R.anim as AnimRes
import kr.co.dralero.valrazo.R.string as StringRes
import signin.SignInManager

@AndroidEntryPoint
class LaunchActivity : HiltLaunchActivity() {
    @Inject
    lateinit var createLandingIntent: WebNavigator

    @Inject
    lateinit var landingIntent: DeeplinkHandler

    @Inject
    lateinit var signInManager: SignInManager

    @Inject
    lateinit var appStatusLifecycleCallbacks: AppStatusLifecycleCallbacks

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var compareProductRepository: CompareProductRepository

    @Inject
    lateinit var applicationUtil: UtilityHelper

    @Inject
    lateinit var isFirstRun: IsFirstRunUseCase

    @Inject
    lateinit var myBraze: BrazeManager

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Each delegate creates its view model on first access and scopes it to this activity, so
     * every launch step here shares one instance of each.
     */
    private val homeViewModel by viewModels<HomeViewModel>()
    private val reviewCountViewModel by viewModels<ReviewCountViewModel>()
    private val myPageViewModel by viewModels<MyPageViewModel>()
    private val signInViewModel by viewModels<SignInViewModel2>()
    private val returnUserViewModel by viewModels<ShoppingReturnUserViewModel>()
    private val productDetailViewModel by viewModels<GoodsWishViewModel>()


    /**
     * Inflated on first access, which is the setContentView call in onCreate, so showSplash and
     * the count animation later write into the views that are on screen.
     */
    private val binding: ActivityLaunchBinding by lazy {
        ActivityLaunchBinding.inflate(layoutInflater)
    }

    override fun getToolbar2(): Toolbar? = null

    override fun getScreenTitle(): String = "landing"

    override fun isEdgeToEdgeEnabled(): Boolean = true

    /**
     * Cached so that a repeated UpdateException reuses one dialog instead of building and stacking
     * a new one each time.
     */
    private var forceUpdateDialog: CommonDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The callback has an empty body, so it consumes every back press and the user cannot
        // leave while validation is running.
        onBackPressedDispatcher.addCallback(this) {
            // Back presses are ignored on the launch screen
        }

        // Must run before handleEffectIntent, which reads intent.data and extras to decide whether
        // there is anything to forward.
        checkExtraIntentFlags()
        handleEffectIntent()
        showAnniversaryLogo()
    }

    /**
     * Waits for the first sign-in state and takes the second element of the pair as the user,
     * refreshing that user when one exists. The deeplink handler gets the first chance to route,
     * and checkSignInState runs only when it reports false. Failures here are only logged, unlike
     * the launch pipeline, which routes them to handleException.
     */
    private fun moveNext() {
        (lifecycleScope + CoroutineExceptionHandler { _, throwable -> Logger.logError.error(throwable) }).launch {
            val user = signInViewModel.getSignInState().awaitValue().second
            if (user != null) {
                signInViewModel.refreshUser()
            }
            val handled = landingIntent.handleDeeplink("[Launch]", this@LaunchActivity, intent, user)
            if (!handled) {
                landingIntent.checkSignInState(this@LaunchActivity, signInViewModel)
            }
            finish()
            overridePendingTransition(AnimRes.fade_in_350, AnimRes.fade_out_350)
        }
    }

    /**
     * If another activity of the app is running, the intent is forwarded and this screen closes at
     * once with no animation. The extras test is true when extras are null or empty, so an intent
     * with neither data nor extras just finishes, because there is nothing to hand over.
     */
    private fun handleEffectIntent() {
        if (appStatusLifecycleCallbacks.hasRunningActivity(this)) {
            if ((intent.data == null) && intent.extras?.isEmpty != false) {
                finish()
                return
            }
            openLandingActivity()
            finish()
            overridePendingTransition(AnimRes.no_anim, AnimRes.no_anim)
        } else {
            (lifecycleScope + CoroutineExceptionHandler { _, throwable -> handleException(throwable) }).launch {
                initFirstRunSetup()
                handleEffectIntentStart()
                // Joining here means the launch event and navigation start only after every
                // validation step, including the splash wait, has finished.
                launch {
                    validateLaunch()
                }.join()
                sendLaunchEventLog()
                moveNext()
            }
            // Sent right after the pipeline coroutine is started, without waiting for it to
            // finish.
            homeViewModel.sendEffect(HomeUiEffect.PreLoadIcon.INSTANCE)
        }
    }

    /**
     * The new intent is stored first so that handleEffectIntent reads its data and extras.
     * checkExtraIntentFlags is not run again on this path.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleEffectIntent()
    }

    private fun checkExtraIntentFlags() {
        // The flag is set when the task is reopened from the recent apps list.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            Logger.logError.tag("[Launch]").d("Clear data if launched from history")
            // Drops the data URI and the extras so a deeplink from an earlier launch is not handled
            // again.
            intent.data = null
            intent.replaceExtras(Bundle())
        }
    }

    /**
     * Each of the three resets runs only when isWarmStart returns false. These are clearing the
     * compare list, reloading return-user banners and targets, and hiding the wish tooltip.
     */
    private fun handleEffectIntentStart() {
        if (!appStatusLifecycleCallbacks.isWarmStart()) {
            Logger.logError.tag("[Launch]").d("비교함 담기 초기화")
            compareProductRepository.initialize()
        }
        if (!appStatusLifecycleCallbacks.isWarmStart()) {
            returnUserViewModel.sendIntent(ShoppingReturnUserIntent.RefreshBanners)
            returnUserViewModel.sendIntent(ShoppingReturnUserIntent.LoadTarget)
        }
        if (!appStatusLifecycleCallbacks.isWarmStart()) {
            productDetailViewModel.hideWishTooltip()
        }
    }

    /**
     * Called only after validateLaunch completes, so launches stopped by a validator send no Braze
     * launch or APP_OPEN event.
     */
    private fun sendLaunchEventLog() {
        Logger.logError.tag("[Launch]").d("Send launch event log")
        myBraze.logLaunch(this)
        EventLogger.logEvent(this@LaunchActivity, LogEvent.EventType.APP_OPEN)
    }

    /**
     * GONE rather than INVISIBLE, so the logo takes no layout space when the flag is off.
     */
    private fun showAnniversaryLogo() {
        binding.logo11Anniversary.visibility = if (FeatureFlags.isAnniversaryEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * Validators signal failure by throwing. Inside coroutineScope a throw cancels the remaining
     * steps and rethrows to the caller's exception handler.
     */
    private suspend fun validateLaunch() = coroutineScope {
        Logger.logError.tag("[Launch]").d("== Validate start ==")

        Logger.logError.tag("[Launch]").d("1. Signature Validate")
        // Launching and joining each validator keeps the order fixed: signature, then network,
        // then rooting.
        launch {
            SignatureValidator.validate()
        }.join()

        Logger.logError.tag("[Launch]").d("2. Network")
        launch {
            NetworkValidator.validate()
        }.join()
        Logger.logError.tag("[Launch]").d("3. Rooting check")
        launch {
            RootingCheckValidator.validate()
        }.join()


        Logger.logError.tag("[Launch]").d("4. Force update & Splash")
        // The update check also yields the SplashInfo used at the end. The async is awaited
        // immediately, so it does not overlap later steps.
        val splashUrlDeferred = async {
            UpdateValidator.validate()
        }
        val splashUrl = splashUrlDeferred.await()

        Logger.logError.tag("[Launch]").d("5. Get review count")
        val getReviewCountDeferred = async {
            reviewCountViewModel.getReviewCount()
        }

        val reviewCount = getReviewCountDeferred.await()

        // Not joined here, so the count animation runs while migration and the user checks
        // proceed. It is joined before the splash so the splash waits for the count to finish.
        val animateCountJob = launch {
            animateCount(reviewCount)
        }

        Logger.logError.tag("[Launch]").d("6. Migrate user")
        // Any user still stored after migration is signed out and its data cleared, so the user
        // check below starts from what getUser returns.
        reviewCountViewModel.migrateUser()

        if (hasUser()) {
            signInManager.signOut(this@LaunchActivity, syncMigratableUser = false)
            userDataManager.clearUserData()
        }

        Logger.logError.tag("[Launch]").d("7. User check")
        // A UserCheckException from the validator makes handleException restart the app.
        var user = reviewCountViewModel.getUser().awaitValue()
        launch {
            UserValidator.validate(user)
        }.join()

        // The comparison with true also covers a null value, which skips the sign-out. Setting
        // user to null keeps the AppsFlyer id and updateUser consistent with the sign-out.
        if (reviewCountViewModel.getForceSignOut().value == true) {
            signInManager.signOut(this@LaunchActivity, syncMigratableUser = false)
            user = null
        }

        user?.run {
            AppsFlyerLib.getInstance().setCustomerUserId(this.userId())
        }

        if (FeatureFlags.isMyPageRefreshEnabled())
            myPageViewModel.refresh()

        // Waiting for the update result ensures moveNext reads sign-in state that already reflects
        // this user.
        reviewCountViewModel.updateUser(user)
        reviewCountViewModel.getUserUpdateResult().awaitValue()

        animateCountJob.join()

        Logger.logError.tag("[Launch]").d("Show Splash after review count animation")
        launch {
            showSplash(splashUrl)
        }.join()

        Logger.logError.tag("[Launch]").d("== Validate end ==")
    }

    /**
     * Stores the count, runs the text animation, then holds for 300 ms so the final number stays
     * visible before the splash.
     */
    private suspend fun animateCount(reviewCount: Int) {
        reviewCountViewModel.setReviewCount(reviewCount)
        animateCount(countTextView = binding.tvReviewCount, reviewCount = reviewCount)
        delay(300)
    }

    /**
     * Only these five exception types get a dialog or a restart. Any other throwable is only
     * logged here, and the activity stays on screen.
     */
    private fun handleException(th: Throwable) {
        Logger.logError.tag("[Launch]").d("Validate error : $th")

        when (th) {
            is NetworkValidator.NetworkException -> {
                showNetworkError()
            }
            is RootingCheckValidator.RootedDeviceException -> {
                showRootedDeviceDialog(getString(StringRes.detected_root_device))
            }
            is UpdateValidator.UpdateException -> {
                showForceUpdateDialog(th.updateMessage, th.marketLink)
            }
            is UserValidator.UserCheckException -> {
                this.restartApp()
            }
            is SignatureValidator.NotValidSignatureException -> {
                showSignatureDialog()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, and confirming closes every activity in the task through
     * finishAffinity.
     */
    private fun showSignatureDialog() {
        val dialog = DesignSystemDialog(cancelable = false)
        val title = getString(StringRes.signature_popup_title)
        val message = getString(StringRes.signature_popup_content)
        val confirmBtnText = getString(StringRes.signature_popup_confirm)
        dialog.show(
            context = this@LaunchActivity,
            title = title,
            message = message,
            confirmBtnText = confirmBtnText,
            onConfirm = {
                finishAffinity()
            }
        )
    }

    private fun showNetworkError() {
        DialogBuilder(this@LaunchActivity)
            .setMessage(StringRes.network_not_connected_message)
            .create()
            .show()
    }

    /**
     * Dismissing also calls finishAffinity, so the whole task closes instead of continuing the
     * launch.
     */
    private fun showRootedDeviceDialog(errMsg: String) {
        DialogBuilder2(this@LaunchActivity)
            .setMessage(errMsg)
            .setOnKeyListener2(null)
            .setNegativeButton(getString(StringRes.check)) { dialog, _, _ ->
                dialog.dismiss()
                finishAffinity() // finish launch without moving to next activity
            }
            .show()
    }

    /**
     * Reuses the cached dialog if one exists. It is shown and logged only when it reports
     * isCancelable as false.
     */
    private fun showForceUpdateDialog(updateMessage: String, marketLink: Uri) {
        val forceUpdateDialog =
            forceUpdateDialog ?: createUpdateDialog(updateMessage, marketLink).also {
                forceUpdateDialog = it
            }

        if (!forceUpdateDialog.isCancelable) {
            forceUpdateDialog.show()
            logForceUpdateShown()
        }
    }

    private fun logForceUpdateShown() {
        EventLogger.logEvent(this@LaunchActivity, LogEvent.EventType.UI_SHOW,
            bundleOf("ui_name" to "force_update_popup")
        )
    }

    private fun logForceUpdateConfirm() {
        EventLogger.logEvent(this@LaunchActivity, LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "force_update_popup_confirm_btn")
        )
    }

    /**
     * Confirming opens the store link, logs the click and finishes only this activity. finish
     * still runs even when no store app was found.
     */
    private fun createUpdateDialog(updateMessage: String, marketLink: Uri): CommonDialog =
        DialogBuilder2(this@LaunchActivity)
            .setMessage(updateMessage)
            .setOnKeyListener2(null)
            .setNegativeButton(getString(StringRes.check)) { dialog, _, _ ->
                dialog.dismiss()
                openMarketApp(marketLink)
                logForceUpdateConfirm()
                finish() // finish launch without moving to next activity
            }


    /**
     * Setup and the install event run only when the use case reports a first run.
     */
    private fun initFirstRunSetup() {
        if (isFirstRun.invoke()) {
            applicationUtil.setupFirstRun()
            FirstRunTracker.getInstance(this).sendInstallEvent()
        }
    }

    /**
     * When no app can handle the link, the ActivityNotFoundException is caught and a toast is
     * shown instead of crashing.
     */
    private fun openMarketApp(marketLink: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, marketLink)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            Logger.logError.error(anf)
            Toast.makeText(this, getString(StringRes.no_market_app), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The load callback sets the flag, which is checked once after IMAGE_LOAD_INTERVAL. For
     * example, an image ready at 250 ms gives 400 + 600 = 1000 ms of splash. An image still
     * loading at 400 ms returns at once, even if it arrives later.
     */
    private suspend fun showSplash(splash: SplashInfo) {
        var isSplashLoaded = false
        ImageLoaderHelper.load(
            binding.ivSplash,
            splash.imageUrl,
            CacheStrategy.RESOURCE
        ) {
            isSplashLoaded = true
        }

        delay(IMAGE_LOAD_INTERVAL)
        if (isSplashLoaded) {
            delay(IMAGE_LOAD_DELAY_AFTER_LOAD)
        } else {
            return
        }
    }

    /**
     * Hands the incoming data URI and extras to the intent built by openWeb, so the running task
     * can handle the deeplink.
     */
    private fun openLandingActivity() {
        Logger.logError.tag("[Launch]").d("Move to landing activity to check deeplink")
        val intent = createLandingIntent.openWeb(this@LaunchActivity, intent.data, intent.extras)
        startActivity(intent)
    }

    private fun hasUser(): Boolean =
        userDataManager.currentUser() != null

    /**
     * Animates from 0 to reviewCount using an evaluator that interpolates linearly and truncates
     * to Int. With reviewCount 12345 at fraction 0.5 this gives 6172.5, truncated to 6172 and
     * shown as "6,172" through the US grouping format.
     */
    private suspend fun animateCount(countTextView: TextView, reviewCount: Int) {
        val animator = ValueAnimator()
        animator.setObjectValues(0, reviewCount)
        animator.setEvaluator(TypeEvaluator<Any?> { fraction, startValue, endValue ->
            val startInt = startValue as Int
            (startInt + fraction * ((endValue as Int) - startValue)).toInt()
        })
        animator.duration = DEFAULT_LAUNCH_ANIMATOR_DURATION
        // setFrameDelay is static, so the 50 ms delay applies to every ValueAnimator in the
        // process, not just this one.
        ValueAnimator.setFrameDelay(DEFAULT_FRAME_DELAY)
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = String.format(Locale.US, "%,d", animation.animatedValue)
            countTextView.text = value
        }
        animator.start()
        animator.awaitAnimation()
    }

    /**
     * All values are milliseconds. They feed the splash wait in showSplash and the count animation
     * in animateCount.
     */
    companion object {
        private const val IMAGE_LOAD_INTERVAL = 400L
        private const val IMAGE_LOAD_DELAY_AFTER_LOAD = 600L
        private const val DEFAULT_LAUNCH_ANIMATOR_DURATION = 1000L
        private const val DEFAULT_FRAME_DELAY = 50L
    }

    /**
     * Builds an intent that reopens this activity, carrying the given extras or an empty bundle
     * when they are null. Assigning flags replaces any others, leaving only NEW_TASK, which allows
     * starting it from a non-activity context.
     */
    class LaunchIntentFactory : ExtrasNavigator {
        override fun openWithExtras(context: Context, extras: Bundle?): Intent =
            Intent(context, LaunchActivity::class.java).apply {
                putExtras(extras ?: Bundle())
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }
}
