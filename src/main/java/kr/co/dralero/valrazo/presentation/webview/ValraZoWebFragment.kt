/*
 * Shows a web page inside a Compose screen and answers the page's bridge requests for location,
 * sharing, push alarms and notification settings. newInstance stores flags in the arguments.
 * onCreate reads them, builds the ValraZoWebView and registers back handling. The WebView pushes
 * its events into WebViewViewModel, whose ui state flows back into handleState. Each request saves
 * its callback id in a field and starts a system flow (permission prompt, settings screen or share
 * sheet). A result handler later runs `valrazoCallbacks[id].success(...)` or `.fail()` in the page.
 * The webView lateinit and the result launchers must exist before anything that uses them, which
 * fixes the call order in onCreate and onViewCreated.
 */
package kr.co.dralero.valrazo.presentation.webview

import timber.log.Timber
import alarm.AnalyticsTracker
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import bridge.ShareRequest
import bridge.ViewState
import bridge.WebViewAction
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper as DialogBuilder2
import kr.co.dralero.valrazo.presentation.location.LocationManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.util.ToastUtil
import kr.co.dralero.valrazo.presentation.view.ValraZoComposeView
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewViewModel
import kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewViewModel.ViewModelEvent
import kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewViewModel.WebViewUiState
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog
import kr.co.dralero.valrazo.R.string as StringRes
import share.CommunityNavigator
import webstate.WebViewState

/**
 * Only the Bundle values survive when the framework re-creates this fragment. The listeners and
 * the policy that newInstance assigns directly to fields fall back to their field defaults in that
 * case.
 */
class ValraZoWebFragment : BaseWebFragment() {

    companion object {

        /**
         * Each key written here must match the key readArguments reads in onCreate. A mismatched
         * key reads back as false, or as an empty url.
         */
        fun newInstance(
            isCommerceDomain: Boolean = false,
            url: String,
            isLinkToExternal: Boolean = true,
            isSendCloseButtonEvent: Boolean = true,
            isSendDeepLinkEvent: Boolean = true,
            appendQueryParamTempSessionIdWhenSessionIdEmpty: Boolean = false,
            customBackPressed: Boolean = false,
            webViewSettingPolicy: WebViewSettingPolicy = DefaultWebViewSettingPolicy(),
            onTitleCallback: TitleListener? = null,
            onScrollChangeListener: View.OnScrollChangeListener? = null,
            onResultCallback: ((String) -> Unit)? = null,
            callback: ((WebView) -> Unit)? = null,
        ): ValraZoWebFragment {
            return ValraZoWebFragment().apply {
                webViewCallback = callback
                stringCallback = onTitleCallback
                scrollListener = onScrollChangeListener
                resultListener = onResultCallback
                this.webViewSettingPolicy = webViewSettingPolicy
                arguments = Bundle().apply {
                    putBoolean("isCommerceDomain", isCommerceDomain)
                    putString("url", url)
                    putBoolean("isLinkToExternal", isLinkToExternal)
                    putBoolean("isSendCloseButtonEvent", isSendCloseButtonEvent)
                    putBoolean("isSendDeepLinkEvent", isSendDeepLinkEvent)
                    putBoolean(
                        "appendQueryParamTempSessionIdWhenSessionIdEmpty",
                        appendQueryParamTempSessionIdWhenSessionIdEmpty,
                    )
                    putBoolean("customBackPressed", customBackPressed)
                }
            }
        }

    }

    @Inject
    lateinit var locationProvider: LocationManager

    @Inject
    lateinit var appAlarmChecker: AnalyticsTracker

    @Inject
    lateinit var shareOSMessage: CommunityNavigator

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var composeView: ValraZoComposeView

    /**
     * Created once in onCreate rather than per view. The same WebView instance, with its history,
     * is handed back to AndroidView each time the view is rebuilt.
     */
    private lateinit var webView: ValraZoWebView

    private var isCommerceDomain: Boolean = false

    private var isLinkToExternal: Boolean = true

    private var isSendCloseButtonEvent: Boolean = true

    private var isSendDeepLinkEvent: Boolean = true

    private var appendTempSessionId: Boolean = false

    private var customBackPressed: Boolean = false

    /**
     * Each field holds the id of the latest pending request of its kind. A newer request
     * overwrites an older one, so only the last id gets an answer. Only settingsCallbackId is
     * cleared after it is answered.
     */
    private var locationCallbackId: String? = null
    private var pushCallbackId: String? = null
    private var settingsCallbackId: String? = null
    private var failCallbackId: String? = null

    /**
     * Both dialogs are built on first use and then reused. The location dialog keeps the message
     * it was built with, even when later calls pass a different one.
     */
    private var locationPermissionDialog: DialogBuilder? = null
    private var appAlarmDialog: DialogBuilder? = null

    /**
     * These are assigned in registerLaunchers from onViewCreated. Each must be assigned before its
     * launch call or before it is handed to appAlarmChecker.
     */
    private lateinit var launcherForOpenDevicePushSettings: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForAppAlarmSetting: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForFineLocation: ActivityResultLauncher<String>
    private lateinit var activityResultLauncherForFineLocationTarget31: ActivityResultLauncher<Array<String>>
    private lateinit var activityResultLauncherForExternalLocation: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForHighAccuracy: ActivityResultLauncher<IntentSenderRequest>

    private var stringCallback: TitleListener? = null

    private var scrollListener: View.OnScrollChangeListener? = null

    private var resultListener: ((String) -> Unit)? = null

    private var webViewSettingPolicy: WebViewSettingPolicy = DefaultWebViewSettingPolicy()

    private var shareRequest: ShareRequest? = null

    /**
     * Registered as a field initializer, so it exists from construction, before the fragment is
     * created.
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onShareResult(it)
        }

    /**
     * Reports success whatever the result code, because notifyShareResult is always passed true
     * here.
     */
    private fun onShareResult(result: ActivityResult) {
        notifyShareResult(true)
    }

    /**
     * The same fragment-scoped instance is passed into renderWebViewScreen from onCreateView.
     */
    val viewModel by viewModels<WebViewViewModel>()

    /**
     * Requested together through activityResultLauncherForFineLocationTarget31 when the provider
     * asks for both permissions.
     */
    private var locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * Lazy, so requireActivity runs only on first use in onViewCreated, when the fragment is
     * attached.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(requireActivity())
    }

    private val loadingSpinnerDialog: LoadingSpinnerDialog by lazy {
        LoadingSpinnerDialog.create(requireActivity())
    }

    /**
     * Steps back through the page history first. When there is no history, it removes itself
     * before calling onBackPressed. Without the removal, the dispatcher would hand the press
     * straight back to this callback, so the press would never reach the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            webView.apply {
                if (canGoBack()) {
                    goBack()
                } else {
                    remove()
                    EventLogger.logEvent(
                        requireActivity(),
                        LogEvent.EventType.SCREEN_BACK,
                        bundleOf("ui_name" to "back_btn"),
                    )
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Receives page titles that arrive as ViewState.TitleState.
     */
    interface TitleListener {
        fun onResult(title: String)
    }

    fun flingScroll(vx: Int, vy: Int) = webView.flingScroll(vx, vy)

    /**
     * Does not touch the WebView directly. The view model is told to load, and WebViewContent
     * calls webView.loadUrl when viewModel.webViewState emits.
     */
    fun loadUrl(url: String) {
        viewModel.send(ViewModelEvent.LoadUrlEvent(url))
    }

    /**
     * Dispatches each state collected in observeUiState. Bridge states store their callback id
     * first, because the later result handlers read the id from the field.
     */
    fun handleState(state: ViewState) {
        when (state) {
            is ViewState.LocationCallbackState -> {
                locationCallbackId = state.value
                checkLocationPermission()
            }

            is ViewState.ShareRequestState -> {
                shareRequest = state.value
                launchShareIntent()
            }

            is ViewState.PushCallbackState -> {
                pushCallbackId = state.value
                // The answer comes back through the listeners set in setupAppAlarmChecker. Enabled
                // answers success at once; disabled opens the alarm dialog.
                appAlarmChecker.checkAppAlarm()
            }

            is ViewState.FailCallbackState -> {
                failCallbackId = state.value

                failCallbackId?.let { failCallbackId ->
                    webView.evaluateJavascript("${callbackReference(failCallbackId)}.fail()", null)
                }
                // The page is told the request failed, and then the host activity is closed.
                activity?.finish()
            }

            is ViewState.OpenAppNotificationSettingsState -> {
                // Stores the id and opens the system screen. The answer is sent from
                // onPushSettingsResult.
                openAppNotificationSettings(state.value)
            }

            is ViewState.InvalidDeeplinkState -> {
                // Shows a toast and closes the host activity without loading anything.
                ToastUtil.showToast(requireActivity(), StringRes.invalid_deeplink_message)
                requireActivity().finish()
            }

            is ViewState.TitleState -> stringCallback?.onResult(state.value)
            is ViewState.ResultState -> resultListener?.invoke(state.value)
            else -> {}
        }
    }

    /**
     * readArguments must run before createWebView, because the flags it sets are passed into the
     * WebView. createWebView must run before attachWebViewListeners, which uses the lateinit
     * webView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        createWebView()
        attachWebViewListeners()
        registerBackPressedCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Wraps the long-lived webView in Compose. Nested scrolling is enabled so that scrolls
        // from the Compose content can propagate to scrolling parents.
        return ValraZoComposeView(requireContext()).apply {
            setContent {
                renderWebViewScreen(webView, viewModel)
            }
            isNestedScrollingEnabled = true
        }.also { composeView = it }
    }

    /**
     * Removes the back callback only when this fragment registered it, that is, when
     * customBackPressed is false.
     */
    override fun onDetach() {
        super.onDetach()

        if (!customBackPressed && backPressedCallback.isEnabled) {
            backPressedCallback.remove()
        }
    }

    /**
     * registerLaunchers must come before setupAppAlarmChecker, which passes
     * activityResultLauncherForAppAlarmSetting on to appAlarmChecker. UI state is observed last,
     * so every launcher a state may use already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLaunchers()
        setupLocationProvider(fusedLocationProviderClient, settingsClient)
        setupAppAlarmChecker()
        observeUiState()
    }

    /**
     * Binds each launcher to its result handler. Each handler either re-enters
     * checkLocationPermission or answers a stored callback id.
     */
    private fun registerLaunchers() {
        launcherForOpenDevicePushSettings = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPushSettingsResult(result)
        }

        activityResultLauncherForAppAlarmSetting = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onAppAlarmSettingResult(result)
        }

        activityResultLauncherForExternalLocation = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onFineLocationCheckResult(it)
        }

        activityResultLauncherForFineLocation = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onSinglePermissionResult(isGranted)
        }

        activityResultLauncherForHighAccuracy = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            onLocationSettingsResultOk(result)
        }

        activityResultLauncherForFineLocationTarget31 = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onMultiplePermissionsResult(permissions)
        }
    }

    /**
     * When permission is granted, the spinner is shown and checkLocationPermission runs again, now
     * past the permission step. When it is denied, a dialog offers the app settings page.
     */
    private fun onSinglePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            showLoadingSpinner()
            checkLocationPermission()
        } else {
            showLocationPermissionDialog(getString(StringRes.location_permission_setting_description))
        }
    }

    /**
     * Only RESULT_OK goes on to request updates. Any other code ends the flow here.
     */
    private fun onLocationSettingsResultOk(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showLoadingSpinner()
            requestLocationUpdates()
        }
    }

    /**
     * Either fine or coarse permission is enough to resume the location flow. Below API 31 the map
     * is not read at all.
     */
    private fun onMultiplePermissionsResult(permissions: Map<String, Boolean>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    showLoadingSpinner()
                    checkLocationPermission()
                }

                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    showLoadingSpinner()
                    checkLocationPermission()
                }

                else -> {
                    showLocationPermissionDialog(getString(StringRes.location_permission_setting_description))
                }
            }
        }
    }

    /**
     * After returning from the notification settings screen, the current alarm state goes to the
     * settings callback id.
     */
    private fun onPushSettingsResult(result: ActivityResult) {
        notifySettingsCallback(appAlarmChecker.isAppAlarmEnabled())
    }

    /**
     * After returning from the app alarm settings, the current alarm state goes to the push
     * callback id.
     */
    private fun onAppAlarmSettingResult(result: ActivityResult) {
        notifyPushCallback(appAlarmChecker.isAppAlarmEnabled())
    }

    /**
     * Runs on return from the app details screen. The location flow resumes only if either
     * permission is now granted; otherwise nothing further happens.
     */
    private fun onFineLocationCheckResult(result: ActivityResult) {
        if (
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showLoadingSpinner()
            checkLocationPermission()
        }
    }

    /**
     * Hands control to locationProvider, which reports back through these callbacks. Callbacks
     * that use the activity check `activity` first, because the answer may arrive after the
     * fragment has detached and requireActivity would then throw.
     */
    fun checkLocationPermission() {
        locationProvider.checkPermission(
            object : LocationManager.LocationCheckCallback {
                override fun onFailure() {
                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }
                    deliverLocation(null, null, false)
                }

                // The spinner is hidden while the system permission prompt is up. The result
                // handler shows it again and loops back here if permission is granted.
                override fun onRequestFineLocationPermission() {
                    dismissLoadingSpinner()
                    activityResultLauncherForFineLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }

                override fun onRequestLocationPermissions() {
                    dismissLoadingSpinner()
                    activityResultLauncherForFineLocationTarget31.launch(locationPermissions)
                }

                override fun onLocationSettingsRequired() {
                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }
                    // Location settings must be checked before updates can be requested.
                    requestCurrentLocation()
                }

                override fun onCurrentLocation(location: Location?) {
                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }
                    // A null current location leads to the dialog that points the user at
                    // high-accuracy settings.
                    if (location == null) {
                        dismissLoadingSpinner()
                        showLocationPermissionDialog(getString(StringRes.location_permission_high_accuracy_setting_description))
                    } else {
                        deliverLocation(location.latitude, location.longitude, true)
                    }
                }

                override fun onLastLocation(location: Location?) {
                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }
                    // When there is no cached location, the flow falls back to a settings check
                    // followed by fresh updates.
                    if (location == null) {
                        requestCurrentLocation()
                    } else {
                        deliverLocation(location.latitude, location.longitude, true)
                    }
                }
            },
        )
    }

    /**
     * When settings are satisfied, updates are requested. The fix then arrives through the
     * LocationResultCallback set in setupLocationProvider.
     */
    private fun requestCurrentLocation() {
        locationProvider.checkLocationSettings(
            object : LocationManager.LocationSettingsCallback {
                override fun onSettingsSatisfied() {
                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }
                    requestLocationUpdates()
                }

                override fun onSettingsFailure(e: Exception) {
                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }
                    if (e is ResolvableApiException) {
                        // Lets the user turn on the location settings the request needs.
                        try {
                            // The spinner is hidden while the system dialog is shown.
                            // onLocationSettingsResultOk shows it again on RESULT_OK.
                            val request = IntentSenderRequest.Builder(e.resolution.intentSender).build()
                            dismissLoadingSpinner()
                            activityResultLauncherForHighAccuracy.launch(request)
                        } catch (sendIntentException: IntentSender.SendIntentException) {
                            Timber.e(sendIntentException)
                            // If the resolution cannot be launched, the page gets `.fail()`.
                            deliverLocation(null, null, false)
                        }
                    } else {
                        // Errors the system cannot resolve are reported to the page as a failure.
                        deliverLocation(null, null, false)
                    }
                }
            },
        )
    }

    /**
     * The result arrives asynchronously through onLocationResult, not as a return value.
     */
    private fun requestLocationUpdates() {
        locationProvider.requestLocationUpdates()
    }

    // Sends the location, or a failure, to the web callback that asked for it.
    private fun deliverLocation(latitude: Double?, longitude: Double?, isSuccess: Boolean) {
        // Runs on mainDispatcher, because evaluateJavascript must run on the UI thread. With no
        // stored id nothing is sent, but the spinner is still dismissed. For example, lat 37.5 and
        // lon 127.0 serialise to {"lat":37.5,"lon":127.0}, which is used only when isSuccess is
        // true.
        lifecycleScope.launch(mainDispatcher) {
            locationCallbackId?.let { locationCallbackId ->
                val result = JsonObject()
                result.addProperty("lat", latitude)
                result.addProperty("lon", longitude)
                val json = Gson().toJson(result)

                val success = ".success('$json')"
                val fail = ".fail()"

                webView.evaluateJavascript(
                    "${callbackReference(locationCallbackId)}${if (isSuccess) success else fail}",
                    null,
                )
            }
            dismissLoadingSpinner()
        }
    }

    /**
     * Passing the id through Gson turns it into a quoted JSON string with its quotes and
     * backslashes escaped. For example, id abc becomes `javascript:valrazoCallbacks["abc"]`.
     */
    private fun callbackReference(callbackId: String): String =
        "javascript:valrazoCallbacks[${Gson().toJson(callbackId)}]"

    private fun logPushSettingConfirm() {
        EventLogger.logEvent(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "push_setting_popup_confirm_btn"),
        )
    }

    /**
     * The clients and the result callback must be set before checkPermission or
     * requestLocationUpdates is used, so this runs in onViewCreated. An empty locations list sends
     * a failure; otherwise the result's lastLocation is used.
     */
    private fun setupLocationProvider(
        fusedLocationProviderClient: FusedLocationProviderClient,
        settingsClient: SettingsClient,
    ) {
        locationProvider.setFusedLocationProviderClient(fusedLocationProviderClient)
        locationProvider.setSettingsClient(settingsClient)
        locationProvider.setLocationResultCallback(
            object : LocationManager.LocationResultCallback {
                override fun onLocationResult(locationResult: LocationResult) {
                    if (activity == null || requireActivity().isFinishing) {
                        return
                    }
                    if (locationResult.locations.isEmpty()) {
                        deliverLocation(null, null, false)
                    } else {
                        deliverLocation(
                            locationResult.lastLocation?.latitude,
                            locationResult.lastLocation?.longitude,
                            true,
                        )
                    }
                }
            },
        )
    }

    /**
     * Both listeners answer through pushCallbackId. The settings launcher lets appAlarmChecker
     * open the alarm settings and route the return to onAppAlarmSettingResult.
     */
    private fun setupAppAlarmChecker() {
        appAlarmChecker.setOnAlarmEnabledListener {
            notifyPushCallback(true)
        }
        appAlarmChecker.setOnAlarmDisabledListener {
            showAppAlarmDialog()
        }
        appAlarmChecker.setAppAlarmSettingLauncher(activityResultLauncherForAppAlarmSetting)
    }

    /**
     * Does nothing when no share request is stored.
     */
    private fun launchShareIntent() {
        shareRequest?.let { request ->
            shareLauncher.launch(shareOSMessage.createShareIntent(request.title, request.message))
        }
    }

    /**
     * The callback id comes from the stored shareRequest and is not cleared, so a repeated result
     * answers the same id again.
     */
    private fun notifyShareResult(isSuccess: Boolean) {
        lifecycleScope.launch(mainDispatcher) {
            shareRequest?.callbackId?.let { shareCallbackId ->
                val success = ".success()"
                val fail = ".fail()"
                webView.evaluateJavascript(
                    "${callbackReference(shareCallbackId)}${if (isSuccess) success else fail}",
                    null,
                )
            }
        }
    }

    /**
     * The confirm button opens the alarm settings, and the answer is sent on return in
     * onAppAlarmSettingResult. The cancel button answers `.fail()` at once.
     */
    private fun showAppAlarmDialog() {
        if (appAlarmDialog == null) {
            appAlarmDialog =
                DialogBuilder2(requireContext())
                    .setTitle(getString(StringRes.alarm_setting_management))
                    .setMessage(
                        getString(StringRes.app_alarm_setting_description),
                    ).setPositiveButton(
                        getString(StringRes.app_alarm_setting),
                    ) { dialog, _, _ ->
                        appAlarmChecker.openAppAlarmSetting()
                        dialog.dismiss()
                        logPushSettingConfirm()
                    }.setNegativeButton(
                        getString(StringRes.dialog_negative),
                    ) { dialog, _, _ ->
                        notifyPushCallback(false)
                        dialog.dismiss()
                    }
        }
        appAlarmDialog?.show()
    }

    /**
     * The confirm button opens this app's details page, and onFineLocationCheckResult re-checks
     * permissions on return. The cancel button only dismisses, so no answer is sent to the page.
     */
    private fun showLocationPermissionDialog(message: String) {
        if (locationPermissionDialog == null) {
            locationPermissionDialog =
                DialogBuilder2(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(
                        getString(StringRes.valrazo_yes),
                    ) { dialog, _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Builds a package URI in the form `package:<packageName>`, for example
                        // `package:com.example`.
                        intent.data = Uri.parse("package:${activity?.packageName}")
                        activityResultLauncherForExternalLocation.launch(intent)
                        dialog.dismiss()
                    }.setNegativeButton(
                        getString(StringRes.valrazo_no),
                    ) { dialog, _, _ ->
                        dialog.dismiss()
                    }
        }
        locationPermissionDialog?.show()
    }

    /**
     * Stays on mainDispatcher like the other answers. The id is kept after sending.
     */
    private fun notifyPushCallback(isSuccess: Boolean) {
        lifecycleScope.launch(mainDispatcher) {
            pushCallbackId?.let { pushCallbackId ->
                val success = ".success()"
                val fail = ".fail()"
                webView.evaluateJavascript(
                    "${callbackReference(pushCallbackId)}${if (isSuccess) success else fail}",
                    null,
                )
            }
        }
    }

    /**
     * Uses lifecycleScope's default main dispatcher. The id is cleared after sending, so a second
     * call answers nothing.
     */
    fun notifySettingsCallback(isSuccess: Boolean) {
        lifecycleScope.launch {
            settingsCallbackId?.let {
                val success = ".success()"
                val fail = ".fail()"
                webView.evaluateJavascript(
                    "${callbackReference(it)}${if (isSuccess) success else fail}",
                    null,
                )
                settingsCallbackId = null
            }
        }
    }

    /**
     * Collection is tied to the view lifecycle, so it stops when the view is destroyed and
     * restarts with the next onViewCreated.
     */
    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState().collect {
                handleState(it)
            }
        }
    }

    /**
     * When customBackPressed is true, nothing is registered and the host handles back itself.
     * Using `this` as owner lets the dispatcher drop the callback when the fragment is destroyed.
     */
    fun registerBackPressedCallback() {
        if (!customBackPressed) {
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(this, backPressedCallback)
        }
    }

    /**
     * Posted to the main thread and skipped once the activity is gone or finishing. The lazy
     * dialog is therefore never created for a detached fragment.
     */
    private fun showLoadingSpinner() {
        lifecycleScope.launch(mainDispatcher) {
            if (activity != null && !requireActivity().isFinishing) {
                loadingSpinnerDialog.show()
            }
        }
    }

    private fun dismissLoadingSpinner() {
        lifecycleScope.launch(mainDispatcher) {
            if (activity != null && !requireActivity().isFinishing) {
                loadingSpinnerDialog.dismiss()
            }
        }
    }

    /**
     * Built with the activity as context. viewModel::send is the channel through which the WebView
     * reports events. The four flags are applied after setup, using the values readArguments has
     * just set.
     */
    fun createWebView() {
        webView = ValraZoWebView(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            clipToOutline = true
            setup(
                requireActivity().activityResultRegistry,
                viewModel::send,
                lifecycle,
                isCommerceDomain,
                webViewSettingPolicy,
                WeakReference(activity),
            )
        }
        webView.setLinkToExternal(isLinkToExternal)
        webView.setSendCloseButtonEvent(isSendCloseButtonEvent)
        webView.setSendDeepLinkEvent(isSendDeepLinkEvent)
        webView.setAppendQueryParamTempSessionIdWhenSessionIdEmpty(appendTempSessionId)
        webViewListener?.let(webView::setWebViewListener)
        webViewCallback?.invoke(webView)
    }

    /**
     * A missing key reads as false and a missing url as empty, and an empty url loads nothing.
     */
    fun readArguments() {
        arguments?.run {
            isCommerceDomain = getBoolean("isCommerceDomain", false)
            isLinkToExternal = getBoolean("isLinkToExternal", false)
            isSendCloseButtonEvent = getBoolean("isSendCloseButtonEvent", false)
            isSendDeepLinkEvent = getBoolean("isSendDeepLinkEvent", false)
            appendTempSessionId =
                getBoolean("appendQueryParamTempSessionIdWhenSessionIdEmpty", false)
            val url = getString("url", "")
            if (url.isNotEmpty()) {
                loadUrl(url)
            }
            customBackPressed = getBoolean("customBackPressed", false)
        }
    }

    /**
     * The scroll listener is attached only when one was given. Progress 100 sends Done; any other
     * value, for example 40, sends Loading(false).
     */
    fun attachWebViewListeners() {
        scrollListener?.run {
            webView.setOnScrollChangeListener(this)
        }
        webView.setOnProgressChangeListener {
            if (it != 100) {
                viewModel.send(WebViewAction.Loading(false))
            } else {
                viewModel.send(WebViewAction.Done)
            }
        }
    }

    fun canGoBack(): Boolean = webView.canGoBack()

    fun canWebViewGoBack(): Boolean = canGoBack()

    fun getWebView(): WebView = webView

    /** Handed the web view once it is built (a screen registers its own bridges on it there). */
    private var webViewCallback: ((WebView) -> Unit)? = null

    private var webViewListener: ValraZoWebView.WebViewListener? = null

    /** The screen's hold on the page's links; kept until the web view is built when it comes first. */
    fun setUrlLoadingListener(listener: ValraZoWebView.WebViewListener) {
        webViewListener = listener
        if (::webView.isInitialized) webView.setWebViewListener(listener)
    }

    fun setOverrideUrlLoadingListener(overrideUrlLoadingListener: ValraZoWebView.OverrideUrlLoadingListener) {
        webView.setOverrideUrlLoadingListener(overrideUrlLoadingListener)
    }

    /**
     * Runs the script as given in the page, with no callback id wrapping.
     */
    fun evaluateJavascript(javascript: String, resultCallback: ValueCallback<String>?) {
        webView.evaluateJavascript(javascript, resultCallback)
    }

    fun scrollWebViewTo(x: Int, y: Int) {
        webView.scrollTo(x, y)
    }

    /**
     * Sends the same action a progress value other than 100 sends.
     */
    fun resetState() {
        viewModel.send(WebViewAction.Loading(false))
    }

    /**
     * webViewState is fed by the LaunchedEffect below, and each new value triggers a load in
     * WebViewContent. isTouchingWebView is remembered state that composition never reads: the
     * pointer filter writes it and the scroll connection reads it, without causing recomposition.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun renderWebViewScreen(webView: ValraZoWebView, viewModel: WebViewViewModel = hiltViewModel()) {
        var webViewState by remember { mutableStateOf<WebViewState?>(null) }
        Box(modifier = Modifier.fillMaxWidth()) {
            var isTouchingWebView by remember { mutableStateOf(false) }
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    /**
                     * Example: a finger moving up by 30px gives available.y = -30. If the page can
                     * still scroll by 30, scrollBy(0, 30) runs and the whole delta is consumed.
                     * Otherwise Offset.Zero leaves the scroll to the parents. toInt truncates
                     * fractions, so -30.7 becomes -30.
                     */
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        // While the page is being touched, the web view scrolls before its parents.
                        if (isTouchingWebView && webView.canScrollVertically(-available.y.toInt())) {
                            webView.scrollBy(0, -available.y.toInt())
                            return available
                        }
                        return Offset.Zero
                    }
                }
            }
            WebViewContent(
                webView,
                webViewState,
                Modifier
                    .pointerInteropFilter { event ->
                        isTouchingWebView =
                            event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
                        false
                    }
                    .nestedScroll(nestedScrollConnection),
            )
            loadingContent(loadingState = { viewModel.loadingState })
        }
        LaunchedEffect(Unit) {
            viewModel.webViewState.collect {
                webViewState = it
            }
        }
    }

    @Composable
    fun WebViewContent(webView: ValraZoWebView, webViewState: WebViewState?, modifier: Modifier = Modifier) {
        // Keyed on the state object, so each new state loads its url. A state equal to the
        // previous one does not reload.
        LaunchedEffect(webViewState) {
            webViewState?.let { webView.loadUrl(it.url) }
        }
        // The factory returns the existing webView instead of creating one, so page content
        // survives recomposition.
        AndroidView(factory = { webView }, modifier = modifier)
    }

    /**
     * Show and hide run in the remembered scope, outside the effect's own coroutine. A later
     * change of isLoading therefore does not cancel a show or hide already started.
     */
    @Composable
    fun loadingContent(loadingState: () -> StateFlow<WebViewUiState>) {
        val uiState by loadingState().collectAsStateWithLifecycle()
        val loadingSpinnerState = remember { LoadingSpinnerState() }
        val coroutineScope = rememberCoroutineScope()
        LoadingSpinner(loadingSpinnerState)
        LaunchedEffect(uiState.isLoading) {
            if (uiState.isLoading) {
                coroutineScope.launch { loadingSpinnerState.show() }
            } else {
                coroutineScope.launch { loadingSpinnerState.hide() }
            }
        }
    }

    /**
     * Both branches use the same action. API 26 and above pass the package under the platform
     * extra; older versions use the "app_package" and "app_uid" extras. The answer is sent on
     * return from onPushSettingsResult.
     */
    fun openAppNotificationSettings(callbackId: String) {
        settingsCallbackId = callbackId

        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", requireActivity().packageName)
            intent.putExtra("app_uid", requireActivity().applicationInfo?.uid)
        }
        launcherForOpenDevicePushSettings.launch(intent)
    }
}
