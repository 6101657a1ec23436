/*
 * Shows one event as a list screen: a header holding the event header, a web view and the comment
 * count, a second header with the comment title, and pages of comments below, plus a bottom button
 * for apply-type events. Data comes from EventDetailViewModel2 through LiveData observers and the
 * webState flow. Page actions arrive as ViewState values that store a callback id; the reply is
 * later sent by evaluating JavaScript on valrazoCallbacks with that id. Location requests go
 * through LocationManager's permission, settings and update listeners and several activity result
 * launchers. onCreate must register those launchers before setupAppAlarm hands one of them to the
 * alarm checker.
 */
package kr.co.dralero.valrazo.presentation.event.view

import alarm.AppAlarmChecker
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.BaseViewModel2
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import social.Comment
import app.productdetail.databinding.ActivityMainBinding
import app.productdetail.databinding.CommentTitleBinding
import databinding.EventContentBinding
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.common.custom.CommentActionListener
import kr.co.dralero.valrazo.presentation.common.custom.CommentPopupHost
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2
import kr.co.dralero.valrazo.presentation.dialog.MessageDialogBuilder
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel2
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.LinkPolicy
import kr.co.dralero.valrazo.presentation.location.LocationManager
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.review.view.CommentListAdapter
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.ListScrollListener
import kr.co.dralero.valrazo.presentation.util.TextValidator
import kr.co.dralero.valrazo.presentation.util.ToastUtil
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import kr.co.dralero.valrazo.presentation.util.applyWindowInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showKeyboard
import kr.co.dralero.valrazo.presentation.util.showToast
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import logging.ErrorLogger
import mapper.toEventStatus
import model.AdEventInfo
import model.EventContent
import model.EventStatus
import model.EventStatusDto
import model.EventType
import model.PushSettingDialogState
import model.WishToggleResult
import app.intent.CreateApplyEventIntent
import navigation.CreateEventWebIntent
import app.intent.UrlIntentFactory as CreateOtherUserReviewIntent
import app.intent.EventContentIntentFactory
import kr.co.dralero.valrazo.presentation.event.view.EventIntentFactory
import app.intent.LiveCommerceNavigator
import preference.EventNoticeConfirmTime
import kr.co.dralero.valrazo.R
import result.onFailure
import result.onSuccess
import share.CommunityNavigator
import share.ShareOSMessage
import web.PendingWebCallback
import web.ViewState

/**
 * Also answers comment actions from the comment UI. Helpers such as shouldShowComment,
 * handleReportReasons, showPopupDialog, showExitDialog and scrollToComments are called here
 * without a receiver.
 */
class EventContentActivity : InjectableEventContentActivity(), CommentActionListener, CommentPopupHost {

    /**
     * Receives the fused and settings clients in setupLocation and reports results back through
     * the listeners set in setupLocation, startLocationUpdates and requestLocation.
     */
    @Inject
    lateinit var locationProvider: LocationManager

    /**
     * Its disabled and enabled listeners are set in setupAppAlarm, and check() is started by
     * ViewState.CheckAppAlarm.
     */
    @Inject
    lateinit var appAlarmChecker: AppAlarmChecker

    /**
     * Both share buttons call generateLink on it, with shareLinkListener receiving the link.
     */
    @Inject
    lateinit var eventOneLink: CommunityNavigator

    /**
     * Builds the intent that opens a commenter's profile from the comment list.
     */
    @Inject
    lateinit var otherUserReviewIntent: CreateOtherUserReviewIntent

    @Inject
    lateinit var createBrandIntent: LiveCommerceNavigator

    @Inject
    lateinit var createApplyEventIntent: CreateApplyEventIntent

    @Inject
    lateinit var shareOSMessage: ShareOSMessage

    @Inject
    lateinit var linkRouter: LinkNavigator

    @Inject
    lateinit var myBraze: BrazeManager

    @Inject
    lateinit var eventNoticeConfirmTime: EventNoticeConfirmTime

    @Inject
    lateinit var applicationUtil: UtilityHelper

    private val viewModel: EventDetailViewModel2 by viewModels()

    /**
     * Root layout; its commentList hosts loadingBinding and commentBinding as list headers, so the
     * whole screen scrolls as one list.
     */
    val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Holds the event header, the content web view and the comment header; it becomes the first
     * list header in setupListView.
     */
    val loadingBinding: EventContentBinding by lazy {
        EventContentBinding.inflate(layoutInflater)
    }

    /**
     * Second list header, wrapped in a LinearLayout with an 8dp top margin; onEventContentChanged
     * shows or hides it.
     */
    val commentBinding: CommentTitleBinding by lazy {
        CommentTitleBinding.inflate(layoutInflater)
    }

    /**
     * Set by ViewState.Share; launchLoginIntent reads its url and message, and notifyShareResult
     * reads its callback id.
     */
    private var pendingShare: PendingWebCallback? = null

    /**
     * The callback ignores the result code, so the page is told success whenever the share sheet
     * returns, cancelled or not.
     */
    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        notifyShareResult(true)
    }

    /**
     * Built on the first showAlarmSettingDialog call and reused afterwards.
     */
    private var blockingDialog: DialogBuilder? = null

    /**
     * Callback id from ViewState.CheckAppAlarm; sendCallbackSuccess answers it and does nothing
     * while it is null.
     */
    private var pendingCallbackId: String? = null

    /**
     * Created in setupListView; any use before that throws, since it is lateinit.
     */
    private lateinit var adapter: CommentListAdapter

    /**
     * The item count passed to loadMore becomes the offset of the next comment page.
     */
    private val scrollListener = object : ListScrollListener() {
        override fun loadMore(currentItemCount: Int) {
            loadComments(currentItemCount)
        }
    }

    /**
     * Guards against a second submit while one is in flight; set in submitComment and cleared by
     * each post, delete or comment-failure outcome.
     */
    private var commentSubmitting: Boolean = false

    /**
     * Comment to scroll to, taken from EXTRA_COMMENT_ID; 0 means none. showComments keeps loading
     * pages until it finds it or a page comes back empty.
     */
    private var pendingCommentId: Int = 0

    // Set when the event is reloaded from a broadcast so the view isn't logged again
    private var isSharing: Boolean = false

    /**
     * Spinner for share and location work; isSharingNow reads its isShowing, so it also serves as
     * the in-progress flag for sharing.
     */
    private val loadingSpinner by lazy {
        LoadingSpinner.create(this)
    }

    /**
     * Reloads the event only for the same eventId and a different status; getIntExtra falls back
     * to 0 when "index" is missing. For enum values, the identity check matches equality.
     */
    private val eventChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (INTENT_EVENT_CHANGED == intent?.action) {
                val eventId = intent.getIntExtra("index", 0)
                val status = intent.getSerializableExtra("status") as EventStatus
                if (viewModel.eventId == eventId && viewModel.eventStatus?.toEventStatus() !== status) {
                    isSharing = true
                    viewModel.loadEventContent()
                }
            }
        }
    }

    /**
     * Lazy, so the client is created when onCreate passes it to setupLocation.
     */
    val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(this)
    }

    /**
     * Asked for together on the onRequestPermissions path; onPermissionsResult handles the grant
     * map.
     */
    private var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * Callback id from ViewState.RequestLocation, answered by sendLocationCallback.
     */
    private var pendingLocationCallbackId: String? = null

    /**
     * Built on the first showLocationPermissionDialog call only, so its text stays the message
     * passed that first time.
     */
    private var locationPermissionDialog: DialogBuilder? = null

    /**
     * All five launchers are assigned in registerActivityResults during onCreate, before the
     * activity starts, which AndroidX requires for registerForActivityResult.
     */
    private lateinit var activityResultLauncherForAppAlarmSetting: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForFineLocation: ActivityResultLauncher<String>
    private lateinit var activityResultLauncherForHighAccuracy: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var activityResultLauncherForExternalLocation: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForFineLocationTarget31: ActivityResultLauncher<Array<String>>

    /**
     * Walks the web view's history first. At its start it removes itself, then dispatches again so
     * this callback does not catch the same press. Later presses then skip web history.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = loadingBinding.contentWebView
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Separate from loadingSpinner; only viewModel.isLoading drives it, through onLoadingChanged.
     */
    private val progressSpinner by lazy {
        LoadingSpinner.create(this)
    }

    /**
     * Both callbacks post to the UI thread before touching the spinner or starting an activity,
     * and skip the UI work once the activity is finishing.
     */
    private val shareLinkListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            runOnUiThread {
                hideLoading()
                if (!isFinishing) {
                    startActivity(
                        shareOSMessage.createIntent(
                            link,
                            getString(R.string.event_share_message),
                        ),
                    )
                }
            }
        }

        override fun onResponseError(fail: String) {
            runOnUiThread {
                hideLoading()
                if (!isFinishing) {
                    Toast.makeText(this@EventContentActivity, fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Order matters: handleIntent starts loading before the observers attach, and LiveData
     * delivers the latest value once observeViewModel subscribes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenTitle("event")
        setContentView(binding.root)
        binding.root.applyWindowInsetsPadding()
        // Logged again in onNewIntent, so each delivered event counts as one view.
        AppsFlyerLib.getInstance().logEvent(this, "view_valrazo_event", null)

        val toolbarWrapper = binding.toolbar
        toolbarWrapper.setTitle(R.string.event_title)
        toolbarWrapper.setNavigationButton()
        toolbarWrapper.setMenuClickListener(CustomToolbarWrapper.Menu.SHARE) {
            myBraze.logEventShare(this@EventContentActivity, viewModel.eventId)
            logEvent(
                this@EventContentActivity,
                LogEvent.EventType.EVENT_SHARE,
                bundleOf(
                    "ui_name" to "actionbar_share_btn",
                    "item_id" to viewModel.eventId,
                    "event_name_hint" to "click_share_btn",
                ),
            )
            // A share already in progress keeps the spinner showing, so a second click only logs.
            if (!isSharingNow()) {
                showLoading()
                eventOneLink.generateLink(
                    this@EventContentActivity,
                    viewModel.eventId,
                    campaign = getString(R.string.event_share_campaign),
                    title = viewModel.title.orEmpty(),
                    desc = getString(R.string.event_share_description),
                    imageUrl = viewModel.imageUrl.orEmpty(),
                    responseListener = shareLinkListener,
                )
            }
        }

        // Without a user, none of the setup below runs: no list, launchers, receiver or observers,
        // only the toolbar and this dialog.
        if (viewModel.user == null) {
            MessageDialogBuilder(this)
                .setMessage("사용자의 정보가 저장되어 있지 않습니다. 다시 로그인해 주세요.")
                .create()
                .show()

            return
        }

        handleIntent(intent)

        setupToolbarButtons()
        setupListView()
        setupCommentInput()
        setupBottomBar()
        // Must run before setupAppAlarm, which reads activityResultLauncherForAppAlarmSetting and
        // would throw on the uninitialized lateinit.
        registerActivityResults()
        setupLocation(fusedLocationProviderClient, settingsClient)
        setupAppAlarm()
        collectFlows()
        setupWebView()
        getScreenTitle()?.let { loadingBinding.contentWebView.setScreenName(it) }
        // Feeds back the time stored by onShareChanged.
        viewModel.setNoticeConfirmTime(eventNoticeConfirmTime.get())

        val eventBroadcastIntentFilter = IntentFilter(INTENT_EVENT_CHANGED)
        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            eventChangedReceiver,
            eventBroadcastIntentFilter,
        )

        observeViewModel()

        // Tied to this lifecycle, so the dispatcher drops it once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventChangedReceiver)
        // Skipped when the callback has already been removed or disabled.
        if (backPressedCallback.isEnabled) {
            backPressedCallback.remove()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Resets the event and pending comment ids from the new intent and reloads the content.
        handleIntent(intent)

        AppsFlyerLib.getInstance().logEvent(this, "view_valrazo_event", null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current event id under the same key the launching intent uses.
        outState.putInt(EXTRA_EVENT_ID, viewModel.eventId)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Unsent comment text asks for confirmation before closing; finish() runs only from the
        // dialog's confirm action.
        if (binding.commentInput.commentInputEdit.text.toString().isNotBlank()) {
            showExitDialog(this) {
                finish()
            }
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        // The status and id extras are added only when content and status are loaded; otherwise
        // the caller gets RESULT_OK with an empty intent.
        val resultIntent = Intent()
        viewModel.eventContent.value?.let { eventDetail ->
            eventDetail.status?.let {
                resultIntent.putExtra(EXTRA_EVENT_STATUS, it.toEventStatus())
                resultIntent.putExtra(EXTRA_EVENT_ID, viewModel.eventId)
            }
        }

        setResult(RESULT_OK, resultIntent)
        super.finish()
    }

    override fun getToolbar2(): Toolbar {
        return binding.toolbar.getToolbar()
    }

    override fun getWebView(): WebView {
        return loadingBinding.contentWebView
    }

    override fun onCommentReply(comment: Comment) {
        val userId: String = viewModel.userId
        val commentUserId: String = comment.userId
        val commentId: Int = comment.id
        // Each call adds another observer of reportReasons with this activity as owner. The
        // callback captures this call's commentId and hands the reasons to showCommentPopup.
        if (shouldShowComment(this, userId, commentUserId)) {
            viewModel.reportReasons.observe(this) { result ->
                handleReportReasons(this, result, commentId) { targetId, reasons ->
                    showCommentPopup(targetId, reasons)
                }
            }
        }
    }

    override fun onCommentLike(itemId: Int, comment: Comment) {
        showPopupDialog(this, itemId, comment, viewModel.userId)
    }

    override fun onCommentDelete(eventId: Int, comment: Comment) {
        viewModel.deleteComment(eventId, comment)
    }

    /**
     * Missing extras read as 0, which also clears any earlier pending comment id.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            viewModel.eventId = it.getIntExtra(EXTRA_EVENT_ID, 0)
            pendingCommentId = it.getIntExtra(EXTRA_COMMENT_ID, 0)
            loadingBinding.setEventId(viewModel.eventId)
            viewModel.loadEventContent()
        }
        // Passes the event id as a saved argument even when the intent is null.
        setSavedArguments(bundleOf("screen_item_id" to viewModel.eventId))
    }

    private fun registerActivityResults() {
        activityResultLauncherForAppAlarmSetting =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                // The alarm settings screen returns no useful code, so alarm state is checked
                // again and sent to the CheckAppAlarm callback.
                notifyLocationResult(appAlarmChecker.isEnabled())
            }
        activityResultLauncherForExternalLocation =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                onLocationPermissionResult(it)
            }
        activityResultLauncherForFineLocation =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) {
                onFinePermissionResult(it)
            }
        activityResultLauncherForHighAccuracy =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
            ) {
                onLocationSettingsResult(it)
            }
        activityResultLauncherForFineLocationTarget31 =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
            ) {
                onPermissionsResult(it)
            }
    }

    /**
     * Runs on the UI thread because evaluateJavascript must be called from the web view's thread.
     */
    private fun notifyShareResult(isSuccess: Boolean) {
        runOnUiThread {
            val callbackId = pendingShare?.callbackId ?: return@runOnUiThread

            // Builds, for example, javascript:valrazoCallbacks['7'].success() for callback id 7.
            // The closing quote and bracket live in the action string. With no pending share,
            // nothing is sent.
            val action = if (isSuccess) "'].success()" else "'].fail()"
            loadingBinding.contentWebView.evaluateJavascript(
                "javascript:valrazoCallbacks['$callbackId$action",
                null,
            )
        }
    }

    /**
     * The app details screen returns no useful code, so permissions are checked again. If neither
     * is granted, nothing is sent to the page.
     */
    private fun onLocationPermissionResult(result: ActivityResult) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            showLoading()
            startLocationUpdates()
        }
    }

    private fun onFinePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            showLoading()
            startLocationUpdates()
        } else {
            // A refusal sends the user toward app settings rather than answering the page's
            // callback.
            showLocationPermissionDialog(getString(R.string.location_permission_setting_description))
        }
    }

    private fun onLocationSettingsResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            showLoading()
            // Despite the name, this requests location updates; results arrive at the listener set
            // in setupLocation. Any other result code sends nothing to the page.
            stopLocationUpdates()
        }
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Below Android 12 the map is ignored and nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                showLoading()
                startLocationUpdates()
            } else if (permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                showLoading()
                startLocationUpdates()
            } else {
                showLocationPermissionDialog(getString(R.string.location_permission_setting_description))
            }
        }
    }

    private fun hideLoading() {
        if (!isFinishing) {
            loadingSpinner.dismiss()
        }
    }

    private fun showLoading() {
        if (!isFinishing) {
            loadingSpinner.show()
        }
    }

    /**
     * The spinner is also shown during location work, so a share click then only logs.
     */
    private fun isSharingNow(): Boolean {
        return loadingSpinner.isShowing
    }

    private fun openApplyEvent() {
        val applyIntent = createApplyEventIntent.create(this, viewModel.eventId)
        startActivity(applyIntent)
    }

    private fun onBottomBarClick(view: View) {
        // Acts first, then logs in a second pass. For example, OPEN with applications closed shows
        // the toast but still logs event_apply_begin. ANNOUNCED_CLOSED and CLOSED do nothing here.
        when (viewModel.eventStatus) {
            EventStatusDto.OPEN -> {
                // The apply deadline is checked against the device clock at click time.
                if (viewModel.isApplyClosed(System.currentTimeMillis())) {
                    showToast(R.string.event_apply_closed_message)
                } else {
                    openApplyEvent()
                }
            }
            EventStatusDto.APPLIED -> openApplyEvent()
            // ANNOUNCED asks the view model for the result rather than opening the apply screen.
            EventStatusDto.ANNOUNCED -> refreshEvent()
            else -> {}
        }

        when (viewModel.eventStatus) {
            EventStatusDto.OPEN -> logEvent(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf("event_name_hint" to "event_apply_begin", "ui_name" to "apply_btn"),
            )
            EventStatusDto.APPLIED -> logEvent(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "apply_info_btn"),
            )
            EventStatusDto.ANNOUNCED -> logEvent(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "event_apply_result_btn"),
            )
            else -> {}
        }
    }

    private fun onCommentInputClick(view: View) {
        scrollToComments(binding.commentList, commentBinding.root.top)
    }

    private fun onCommentFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            scrollToComments(binding.commentList, commentBinding.root.top)
        }
    }

    /**
     * Delete on an already empty field clears the reply target too. Returning false lets the key
     * still reach the EditText.
     */
    private fun onCommentKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyEvent.action == KeyEvent.ACTION_DOWN &&
            keyEvent.keyCode == KeyEvent.KEYCODE_DEL &&
            binding.commentInput.commentInputEdit.text.length < 1
        ) {
            clearCommentInput()
        }
        return false
    }

    private fun onCommentSubmitClick(view: View) {
        logEvent(this, LogEvent.EventType.EVENT_COMMENT_WRITE)
        // The reply target, or null for a top-level comment, is read from the tag that
        // setReplyTarget stores.
        submitComment(binding.commentInput.replyTargetText.tag as Comment?)
        myBraze.logCommentWrite(this, viewModel.eventId)
    }

    /**
     * The current wished state goes to toggleWish, and the header changes only once the result
     * reaches onWishChanged.
     */
    private fun onWishClick(view: View) {
        if (loadingBinding.eventHeader.getIsWished()) {
            logEvent(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf("event_name_hint" to "event_remove_from_wishlist", "ui_name" to "wish_remove_btn"),
            )
        } else {
            logEvent(this, LogEvent.EventType.EVENT_ADD_TO_WISHLIST)
        }

        viewModel.toggleWish(loadingBinding.eventHeader.getIsWished())
    }

    private fun onBrandClick(view: View) {
        // Without a loaded brand the click does nothing and logs nothing.
        val brand = viewModel.brand ?: return
        logEvent(this, LogEvent.EventType.BRAND_VIEW, bundleOf("item_id" to viewModel.eventId))
        startActivity(createBrandIntent.create(this, brand.id))
    }

    private fun onShareClick(view: View) {
        logEvent(
            this,
            LogEvent.EventType.EVENT_SHARE,
            bundleOf(
                "ui_name" to "header_share_btn",
                "item_id" to viewModel.eventId,
                "event_name_hint" to "click_share_btn",
            ),
        )
        if (!isSharingNow()) {
            showLoading()
            eventOneLink.generateLink(
                this,
                viewModel.eventId,
                campaign = getString(R.string.event_share_campaign),
                title = viewModel.title.orEmpty(),
                desc = getString(R.string.event_share_description),
                imageUrl = viewModel.imageUrl.orEmpty(),
                responseListener = shareLinkListener,
            )
        }
    }

    /**
     * Same JavaScript form as notifyShareResult, but for the alarm callback id; the caller
     * supplies the UI thread.
     */
    private fun sendCallbackSuccess(success: Boolean) {
        val callbackId = pendingCallbackId ?: return

        val action = if (success) "'].success()" else "'].fail()"
        loadingBinding.contentWebView.evaluateJavascript(
            "javascript:valrazoCallbacks['$callbackId$action",
            null,
        )
    }

    /**
     * On success the page gets a JSON string in quotes, such as
     * success('{"lat":37.5,"lon":127.0}'), built with Gson from the two coordinates. The spinner
     * is hidden even when no callback id is pending.
     */
    private fun sendLocationCallback(latitude: Double?, longitude: Double?, success: Boolean) {
        val callbackId = pendingLocationCallbackId
        if (callbackId != null) {
            if (success) {
                val result = JsonObject().apply {
                    addProperty("lat", latitude)
                    addProperty("lon", longitude)
                }.let {
                    Gson().toJson(it)
                }
                loadingBinding.contentWebView.evaluateJavascript(
                    "javascript:valrazoCallbacks['$callbackId'].success('$result')",
                    null,
                )
            } else {
                loadingBinding.contentWebView.evaluateJavascript(
                    "javascript:valrazoCallbacks['$callbackId'].fail()",
                    null,
                )
            }
        }
        hideLoading()
    }

    private fun setReplyTargetFocus() {
        focusCommentInput()
    }

    /**
     * Requests focus first so the keyboard opens for the comment field.
     */
    private fun focusCommentInput() {
        binding.commentInput.commentInputEdit.requestFocus()
        binding.commentInput.commentInputEdit.showKeyboard(this)
    }

    /**
     * Only logs; the alarm settings themselves are opened by the dialog button.
     */
    private fun showPushSettingConfirm() {
        logEvent(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "push_setting_popup_confirm_btn"))
    }

    private fun showPushSettingPopup() {
        logEvent(this, LogEvent.EventType.UI_SHOW, bundleOf("ui_name" to "push_setting_popup"))
    }

    /**
     * Each LiveData observer forwards to one handler. uiEvent values are unwrapped with
     * getContentIfNotHandled, so a one-shot event is handled only once.
     */
    private fun observeViewModel() {
        viewModel.isLoading.observe(this) { onLoadingChanged(it) }

        viewModel.uiEvent.observe(this) { onUiStateChanged(it.getContentIfNotHandled()) }

        viewModel.noticeConfirmed.observe(this) { onShareChanged(it) }

        viewModel.eventContent.observe(this) { onEventContentChanged(it) }

        viewModel.comments.observe(this) { onCommentsChanged(it) }

        viewModel.deleteCommentResult.observe(this) { onCommentDeleteResult(it) }

        // A failed post passes null, which applyCommentResult ignores apart from releasing the
        // submit guard.
        viewModel.postCommentResult.observe(this) { result ->
            result.onSuccess { applyCommentResult(true, it) }
                .onFailure { applyCommentResult(false, null) }
        }

        viewModel.pushSettingDialog.observe(this) { showPushDialog(it) }

        viewModel.wishResult.observe(this) { onWishChanged(it) }
    }

    private fun onCommentDeleteResult(result: Pair<Comment, Boolean>) {
        applyDeleteResult(result.first, result.second)
    }

    private fun showPushDialog(state: PushSettingDialogState) {
        PushSettingDialog(this, state).show()
    }

    /**
     * On success the header flips its own state and takes the server's count. The toast follows
     * the new state, and a local broadcast tells other screens. A failure changes nothing.
     */
    private fun onWishChanged(state: WishToggleResult) {
        if (state.isSuccess) {
            loadingBinding.eventHeader.let {
                it.setIsWished(!it.getIsWished())
                it.setWishCount(state.wishCount)
            }

            val toastMessageDescription = if (loadingBinding.eventHeader.getIsWished()) {
                getString(R.string.wish_event_add_message)
            } else {
                // 위시 해제
                getString(R.string.wish_event_remove_message)
            }

            ToastUtil.show(this, toastMessageDescription)

            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(INTENT_WISH_CHANGED))
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            progressSpinner.show()
        } else {
            progressSpinner.dismiss()
        }
    }

    /**
     * Receives null for an already handled event, which matches no branch. Both comment-failure
     * events only release the submit guard.
     */
    private fun onUiStateChanged(state: BaseViewModel2.BaseEvent?) {
        when (state) {
            is EventDetailViewModel2.InvalidEventIndex -> {
                MessageDialogBuilder(this)
                    .setMessage(getString(R.string.data_receive_fail))
                    .create()
                    .show()
            }

            is EventDetailViewModel2.CommentWriteFailure -> onWishSuccess()

            is EventDetailViewModel2.CommentReportFailure -> onWishFailure()
        }
    }

    /**
     * Stores the time through EventNoticeConfirmTime, which onCreate later passes to the view
     * model.
     */
    private fun onShareChanged(shareEvent: Boolean) {
        if (shareEvent) {
            eventNoticeConfirmTime.set(System.currentTimeMillis())
        }
    }

    private fun onEventContentChanged(eventContent: EventContent) {
        bindEventContent(eventContent)

        // Comments appear only for NORMAL events that allow them. loadComments(0) clears the list,
        // so each content reload, including one from the broadcast receiver, restarts paging.
        if (EventType.NORMAL == eventContent.type && !eventContent.isCommentDisabled) {
            commentBinding.root.visibility = View.VISIBLE
            loadComments(0)
        } else {
            commentBinding.root.visibility = View.GONE
        }

        // After the check, isSharing is reset, so only the reload right after a broadcast is not
        // logged.
        if (!isSharing) {
            myBraze.logEventView(this, eventContent.eventId, eventContent.brand.name)
        }
        isSharing = false
    }

    private fun onCommentsChanged(comments: List<Comment>) {
        showComments(comments)
    }

    /**
     * Builds the system share intent from the pending web share; shareLauncher's callback then
     * reports back to the page.
     */
    private fun launchLoginIntent() {
        val share = pendingShare ?: return
        val shareIntent = shareOSMessage.createIntent(share.url, share.message)
        shareLauncher.launch(shareIntent)
    }

    /**
     * A successful delete removes the row and lowers the header count by one. Either way the
     * submit guard is released.
     */
    fun applyDeleteResult(comment: Comment, isSuccess: Boolean) {
        if (isSuccess) {
            adapter.remove(comment)

            val commentHeader = loadingBinding.commentHeader
            commentHeader.setCommentCount(commentHeader.getCommentCount() - 1)
            ToastUtil.show(this, "댓글 삭제 완료!")
        } else {
            // 실패
            ToastUtil.show(this, "대댓글이 등록된 댓글은 삭제할 수 없습니다")
        }
        commentSubmitting = false
    }

    fun onWishSuccess() {
        commentSubmitting = false
    }

    /**
     * A non-empty page lifts the listener's item ceiling, so scrolling keeps paging. An empty page
     * sets the ceiling to the current count.
     */
    fun showComments(comments: List<Comment>) {
        if (comments.isNotEmpty()) {
            adapter.addAll(comments)

            scrollListener.setMaxItemCount(Int.MAX_VALUE)
        } else {
            scrollListener.setMaxItemCount(adapter.count)
        }

        // The search covers only the new page, which sits at the end of the adapter. For example,
        // with 20 rows loaded and a page of 10, adapter.count is 30 and a match at i=3 gives index
        // 23. The two list headers move the selected row to 25.
        if (pendingCommentId > 0) {
            var index = -1
            for (i in comments.indices) {
                val comment = comments[i]
                if (pendingCommentId == comment.id) {
                    index = adapter.count - comments.size + i
                    break
                }
            }

            if (index >= 0) {
                pendingCommentId = 0
                binding.commentList.setSelection(
                    index + binding.commentList.headerViewsCount,
                )
            } else if (comments.isEmpty()) {
                pendingCommentId = 0
            } else {
                loadComments(adapter.count)
            }
        }

        scrollListener.finishLoading()
    }

    /**
     * Top-level comments are rows whose id equals their parentId; a null reply target inserts the
     * new comment at the top.
     */
    fun applyCommentResult(success: Boolean, comment: Comment?) {
        if (success) {
            val replyTarget = binding.commentInput.replyTargetText.tag as Comment?
            var position: Int
            if (replyTarget != null) {
                position = adapter.getPosition(replyTarget)
                // Insert after the last reply of the target comment
                do {
                    position++
                    if (position >= adapter.count) {
                        break
                    }
                    val item = adapter.getItem(position)!!
                } while (item.id != item.parentId)
            } else {
                position = 0
            }

            adapter.insert(comment, position)
            // The header view count keeps the selection on the inserted row, not on a header.
            binding.commentList.setSelection(
                position + binding.commentList.headerViewsCount,
            )

            clearCommentInput()
            val commentHeader = loadingBinding.commentHeader
            commentHeader.setCommentCount(commentHeader.getCommentCount() + 1)
            binding.commentInput.commentInputEdit.setText("")
            ToastUtil.show(this, "댓글 등록 완료!")
        }

        commentSubmitting = false
    }

    fun onWishFailure() {
        commentSubmitting = false
    }

    /**
     * The positive button opens settings through the checker and logs the confirm. The negative
     * button tells the page's alarm callback fail.
     */
    fun showAlarmSettingDialog() {
        if (blockingDialog == null) {
            blockingDialog = DialogBuilder2(this)
                .setTitle(getString(R.string.alarm_setting_management))
                .setMessage(getString(R.string.app_alarm_setting_description))
                .setPositiveButton(getString(R.string.app_alarm_setting)) { dialog, _, _ ->
                    appAlarmChecker.openSettings()
                    dialog.dismiss()
                    showPushSettingConfirm()
                }
                .setNegativeButton(getString(R.string.dialog_negative)) { dialog, _, _ ->
                    notifyLocationResult(false)
                    dialog.dismiss()
                }
        }
        blockingDialog?.show()
        showPushSettingPopup()
    }

    fun refreshEvent() {
        viewModel.requestEventResult()
    }

    /**
     * The positive button opens this app's details settings, and on return
     * onLocationPermissionResult checks the permissions again.
     */
    fun showLocationPermissionDialog(message: String) {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = DialogBuilder2(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.valrazo_yes)) { dialog, _, _ ->
                    val settingIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    settingIntent.data = Uri.parse("package:$packageName")
                    activityResultLauncherForExternalLocation.launch(settingIntent)
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.valrazo_no)) { dialog, _, _ ->
                    dialog.dismiss()
                }
        }
        locationPermissionDialog?.show()
    }

    fun setupBottomBar() {
        binding.bottomButton.root.setOnClickListener {
            onBottomBarClick(it)
        }
    }

    /**
     * Empty or text-only-invalid input (per TextValidator) releases the guard at once. Otherwise
     * the guard stays set until a post result or failure event clears it.
     */
    fun submitComment(comment: Comment?) {
        if (commentSubmitting) {
            return
        }
        commentSubmitting = true

        val commentText = binding.commentInput.commentInputEdit.text.toString()
        if (!TextValidator.hasText(commentText)) {
            ToastUtil.show(this, "댓글을 입력해주세요")
            commentSubmitting = false
            return
        }

        val deviceInfo = applicationUtil.getDeviceInfo()
        if (comment == null) {
            postComment(viewModel.eventId, null, commentText, deviceInfo)
        } else {
            postComment(viewModel.eventId, comment.id, commentText, deviceInfo)
        }
    }

    fun setupCommentInput() {
        with(binding.commentInput) {
            commentInputEdit.setOnClickListener {
                onCommentInputClick(it)
            }
            commentInputEdit.setOnFocusChangeListener { view, hasFocus ->
                onCommentFocusChanged(view, hasFocus)
            }
            // Switches the submit icon between on and off as the field gains or loses text.
            commentInputEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    if (editable == null) {
                        return
                    }
                    if (editable.toString().isNotEmpty()) {
                        binding.commentInput.commentSubmitButton.setImageResource(R.drawable.btn_comment_on)
                    } else {
                        binding.commentInput.commentSubmitButton.setImageResource(R.drawable.btn_comment_off)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            commentInputEdit.setOnKeyListener { view, keyCode, keyEvent ->
                onCommentKey(view, keyCode, keyEvent)
            }
            commentSubmitButton.setOnClickListener {
                onCommentSubmitClick(it)
            }
        }
    }

    fun setupToolbarButtons() {
        with(loadingBinding.eventHeader) {
            actionButtons.wishButton.setOnClickListener {
                onWishClick(it)
            }

            brandButton.setOnClickListener {
                onBrandClick(it)
            }

            actionButtons.shareButton.setOnClickListener {
                onShareClick(it)
            }
        }
    }

    /**
     * Picking a reason opens a confirm dialog; confirming reports the comment and closes both the
     * popup and the dialog.
     */
    fun showCommentPopup(targetId: Int, reasons: List<String>) {
        showBlockingTarget(this, reasons) { popup, _, position ->
            val reason = popup.getItem(position)
            showReportConfirmDialog(this) { dialog, _, _ ->
                viewModel.reportComment(targetId, reason)
                popup.dismiss()
                dialog.dismiss()
            }
        }
    }

    /**
     * Answers the CheckAppAlarm callback through sendCallbackSuccess, not a location callback.
     */
    fun notifyLocationResult(success: Boolean) {
        runOnUiThread { sendCallbackSuccess(success) }
    }

    fun setupListView() {
        // Inflate the header bindings before they are attached to the list
        commentBinding
        loadingBinding

        // Headers go in before the adapter is set, which older ListView versions require. Being
        // non-selectable, they don't count as comment items.
        binding.commentList.addHeaderView(loadingBinding.root, null, false)

        val infoContainer: ViewGroup = LinearLayout(this)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        params.topMargin = dpToPx(8)
        infoContainer.addView(commentBinding.root, params)

        binding.commentList.addHeaderView(infoContainer, null, false)

        adapter = CommentListAdapter(
            this,
            ArrayList(),
            object : CommentListAdapter.CommentItemListener {
                // Options open only once event content is loaded.
                override fun onMoreClick(view: View, item: Comment, position: Int) {
                    val eventContent = viewModel.eventContent.value
                    if (eventContent != null) {
                        showLikeOptions(
                            this@EventContentActivity,
                            eventContent.eventId,
                            item,
                            viewModel.userId,
                        )
                    }
                }

                override fun onReplyClick(view: View, item: Comment, position: Int) {
                    setReplyTarget(item)
                }

                override fun onProfileClick(view: View, item: Comment, position: Int) {
                    val intent = otherUserReviewIntent.create(this@EventContentActivity, item.userId)
                    // Brings an existing profile screen forward instead of stacking a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                }
            },
        )
        binding.commentList.adapter = adapter
        scrollListener.setAdapter(adapter)
        binding.commentList.setOnScrollListener(scrollListener)
    }

    /**
     * NORMAL events take the comment flag from content. Application and Instagram events show the
     * bottom button and always disable comments. Other types only bind the content.
     */
    fun bindEventContent(content: EventContent) {
        when (content.type) {
            EventType.NORMAL -> {
                binding.setIsApplyEvent(false)

                binding.setIsCommentDisabled(content.isCommentDisabled)
                loadingBinding.setIsCommentDisabled(content.isCommentDisabled)
            }

            EventType.APPLICATION,
            EventType.INSTAGRAM,
            -> {
                binding.setIsApplyEvent(true)

                val buttonText = when (content.status) {
                    EventStatusDto.OPEN -> getString(R.string.event_bottom_button_apply)
                    EventStatusDto.APPLIED -> getString(R.string.event_bottom_button_view_apply)
                    EventStatusDto.ANNOUNCED,
                    EventStatusDto.ANNOUNCED_CLOSED,
                    ->
                        getString(R.string.event_bottom_button_announce)

                    EventStatusDto.CLOSED -> getString(R.string.event_bottom_button_close)
                }

                binding.setBottomButtonText(buttonText)

                // Only CLOSED disables the button; an ANNOUNCED_CLOSED event keeps it enabled with
                // the announce text.
                binding.setIsBottomButtonEnabled(EventStatusDto.CLOSED !== content.status)

                binding.setIsCommentDisabled(true)
                loadingBinding.setIsCommentDisabled(true)
            }

            else -> {}
        }

        loadingBinding.setEventContent(content)
    }

    /**
     * Location results can come from listener callbacks, so the reply is moved to the UI thread.
     */
    fun notifyLocation(latitude: Double?, longitude: Double?, success: Boolean) {
        runOnUiThread { sendLocationCallback(latitude, longitude, success) }
    }

    fun collectFlows() {
        // Collects for the activity's lifetime, including while it is in the background, since it
        // is not restricted to a lifecycle state.
        lifecycleScope.launch {
            viewModel.webState.collect { state -> handleState(state) }
        }
    }

    fun postComment(itemId: Int, replyTo: Int?, comment: String, deviceInfo: String) {
        // The view model takes the text before the reply id, unlike this method's parameter order.
        viewModel.postComment(itemId, comment, replyTo, deviceInfo)
    }

    /**
     * Also drops the reply target, so the next submit posts a top-level comment.
     */
    fun clearCommentInput() {
        binding.commentInput.commentInputEdit.setText("")
        with(binding.commentInput.replyTargetText) {
            tag = null
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * Share launches the system share sheet at once. CheckAppAlarm and RequestLocation first store
     * their callback ids so the later replies can find them.
     */
    fun handleState(state: ViewState) {
        when (state) {
            is ViewState.Share -> {
                pendingShare = state.callback
                launchLoginIntent()
            }

            is ViewState.ShowLoading -> showLoading()
            is ViewState.HideLoading -> hideLoading()
            is ViewState.CheckAppAlarm -> {
                pendingCallbackId = state.callbackId
                appAlarmChecker.check()
            }

            is ViewState.RequestLocation -> {
                pendingLocationCallbackId = state.callbackId
                startLocationUpdates()
            }

            is ViewState.Close -> finish()
            is ViewState.UpdateTitle -> binding.toolbar.setTitle(state.title)
        }
    }

    fun setReplyTarget(comment: Comment) {
        with(binding.commentInput.replyTargetText) {
            // The tag holds the Comment that submitComment and applyCommentResult read back.
            tag = comment
            text = comment.nickname
            visibility = View.VISIBLE
            // Posted so focus and the keyboard are requested after the target label is laid out.
            post { setReplyTargetFocus() }
        }
    }

    fun requestComments(eventId: Int, currentItemCount: Int) {
        viewModel.loadComments(eventId, currentItemCount)
    }

    /**
     * An offset of 0 starts over by clearing the adapter; startLoading marks a page as in flight.
     */
    fun loadComments(currentItemCount: Int) {
        if (currentItemCount == 0) {
            adapter.clear()
        }
        scrollListener.startLoading()

        requestComments(viewModel.eventId, currentItemCount)
    }

    /**
     * If settings already satisfy the request, updates start. A resolvable failure hides the
     * spinner and shows the system resolution, whose result reaches onLocationSettingsResult. Any
     * other failure tells the page fail.
     */
    fun requestLocation() {
        locationProvider.checkLocationSettings(object : LocationManager.SettingsListener {
            override fun onSettingsSatisfied() {
                if (!isFinishing) {
                    stopLocationUpdates()
                }
            }

            override fun onSettingsFailure(e: Exception) {
                if (!isFinishing) {
                    if (e is ResolvableApiException) {
                        try {
                            val intentSender = e.resolution.intentSender
                            val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                            hideLoading()
                            activityResultLauncherForHighAccuracy.launch(intentSenderRequest)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            ErrorLogger.logError(sendEx)
                            notifyLocation(null, null, false)
                        }
                    } else {
                        notifyLocation(null, null, false)
                    }
                }
            }
        })
    }

    /**
     * Starts updates on the location manager; results arrive at the listener set in setupLocation.
     */
    fun stopLocationUpdates() {
        locationProvider.requestLocationUpdates()
    }

    /**
     * Needs activityResultLauncherForAppAlarmSetting, so registerActivityResults must run first.
     */
    fun setupAppAlarm() {
        appAlarmChecker.setOnDisabledListener { showAlarmSettingDialog() }
        appAlarmChecker.setOnEnabledListener { notifyLocationResult(true) }
        appAlarmChecker.setSettingLauncher(activityResultLauncherForAppAlarmSetting)
    }

    fun setupLocation(fusedLocationProviderClient: FusedLocationProviderClient, settingsClient: SettingsClient) {
        locationProvider.setFusedLocationClient(fusedLocationProviderClient)
        locationProvider.setSettingsClient(settingsClient)
        // An empty result tells the page fail; otherwise the last location's coordinates are sent.
        locationProvider.setLocationUpdateListener(object : LocationManager.LocationUpdateListener {
            override fun onLocationResult(locationResult: LocationResult) {
                if (!isFinishing) {
                    if (locationResult.locations.isEmpty()) {
                        notifyLocation(null, null, false)
                    } else {
                        notifyLocation(
                            locationResult.lastLocation?.latitude,
                            locationResult.lastLocation?.longitude,
                            true,
                        )
                    }
                }
            }
        })
    }

    fun startLocationUpdates() {
        // Denial fails the page callback. Either permission request hides the spinner before the
        // system dialog and continues in the launcher results. A grant goes on to the settings
        // check.
        locationProvider.checkPermission(object : LocationManager.PermissionListener {
            override fun onPermissionDenied() {
                if (!isFinishing) {
                    notifyLocation(null, null, false)
                }
            }

            override fun onRequestFinePermission() {
                hideLoading()
                activityResultLauncherForFineLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            override fun onRequestPermissions() {
                hideLoading()
                activityResultLauncherForFineLocationTarget31.launch(permissions)
            }

            override fun onPermissionGranted() {
                if (!isFinishing) {
                    requestLocation()
                }
            }

            override fun onCurrentLocation(location: Location?) {
                if (!isFinishing) {
                    // A null current location shows the high-accuracy settings dialog and sends
                    // nothing to the page.
                    if (location == null) {
                        hideLoading()
                        val errorMsg = getString(R.string.location_permission_high_accuracy_setting_description)
                        showLocationPermissionDialog(errorMsg)
                    } else {
                        notifyLocation(location.latitude, location.longitude, true)
                    }
                }
            }

            override fun onLastLocation(location: Location?) {
                if (!isFinishing) {
                    // A null last location falls back to the settings check and fresh updates.
                    if (location == null) {
                        requestLocation()
                    } else {
                        notifyLocation(location.latitude, location.longitude, true)
                    }
                }
            }
        })
    }

    fun setupWebView() {
        val webView = loadingBinding.contentWebView
        // Page actions go to viewModel.handleWebAction. The replies this activity sends come
        // through the webState flow collected in collectFlows.
        webView.initialize(
            activityResultLauncher = activityResultRegistry,
            webCallback = viewModel::handleWebAction,
            lifecycle = lifecycle,
            shouldUpdateCookies = true,
            activity = WeakReference(this),
        )
        webView.setWebDeepLinkPolicy(LinkPolicy())
    }

    companion object {
        /**
         * EXTRA_EVENT_ID serves the launching intent, the saved state and the result intent in
         * finish.
         */
        private const val EXTRA_EVENT_ID = "valrazoEventId"
        private const val EXTRA_COMMENT_ID = "commentId"
        private const val EXTRA_EVENT_STATUS = "eventStatus"
        private const val INTENT_EVENT_CHANGED = "intent_event_changed"
        private const val INTENT_WISH_CHANGED = "intent_wish_changed"
    }

    /**
     * With ad info, opens the ad event screen. Otherwise event types 3 and 22 get the web intent,
     * and every other type, including null, opens this activity.
     */
    class EventIntentRouter(
        private val createEventWebIntent: CreateEventWebIntent,
    ) : EventIntentFactory {
        override fun create(
            context: Context,
            eventId: Int,
            eventType: Int?,
            commentId: Int?,
            adEventInfo: AdEventInfo?,
            referrer: String?,
            fromPush: Boolean,
        ): Intent {
            return if (adEventInfo == null) {
                if (eventType == 3 || eventType == 22) {
                    createEventWebIntent.create(context, eventId)
                } else {
                    EventContentIntent().create(context, eventId, commentId)
                }
            } else {
                AdEventContentActivity.AdEventContentIntent()
                    .create(context, adEventInfo.id, adEventInfo.index, referrer, fromPush)
            }
        }
    }

    /**
     * The comment id extra is added only when given; handleIntent reads its absence as 0, meaning
     * no scroll target.
     */
    class EventContentIntent : EventContentIntentFactory {
        override fun create(context: Context, eventId: Int, commentId: Int?): Intent {
            val intent = Intent(context, EventContentActivity::class.java)
            intent.putExtra(EXTRA_EVENT_ID, eventId)
            if (commentId != null) {
                intent.putExtra(EXTRA_COMMENT_ID, commentId)
            }
            return intent
        }

        /** An event named by a text id (a remote config value): a non-numeric id opens no event (0). */
        override fun createIntent(context: Context, eventId: String): Intent =
            create(context, eventId.toIntOrNull() ?: 0, null)
    }
}
