/*
 * Hosts the benefit tab as a Compose screen inside a fragment and turns view model events into
 * navigation, analytics logs and push-alarm prompts. On creation it reads a one-shot argument
 * bundle, registers three activity result launchers, starts collecting events from two
 * fragment-scoped view models, and may jump straight to a sub-screen chosen by that bundle.
 * Results from the event, free trial and alarm settings screens are fed back into
 * EventBenefitTotalViewModel as intents, so that model keeps the event status and alarm state.
 * Return-user payback events from an activity-shared view model are collected only while the view
 * is resumed. Every log goes through EventLogger with a bundle keyed by "ui_name" plus optional
 * fields.
 */
package kr.co.dralero.valrazo.presentation.event

import alarm.AppAlarmChecker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import benefit.BenefitType
import dagger.hilt.android.AndroidEntryPoint
import config.EventStatus
import app.intent.CreateBenefitEventIntent
import app.intent.ResourceProvider as CreateCouponBoxIntent
import app.intent.CreateFreeTrialIntent
import app.intent.CreatePointListIntent
import app.intent.EventApplyHistoryIntent
import intent.EventContentIntent
import app.intent.MainIntent
import intent.ShoppingMainActivityIntent
import intent.TodayBenefitsIntent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.getSerializableExtraCompat
import kr.co.dralero.valrazo.presentation.activity.setLightNavigationBar
import kr.co.dralero.valrazo.presentation.activity.setLightStatusBar
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2
import kr.co.dralero.valrazo.presentation.event.viewmodel.SendLogsViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.WeekBannerViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator as LinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingRetryable
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager as MyBraze
import payback.ReactivePaybackEvent
import kr.co.dralero.valrazo.R

/**
 * Serves as a main tab page and as a retry target for shopping screens. Hilt injects the intent
 * factories, the link manager and the alarm checker when the fragment attaches, so they can be
 * used from onCreate on.
 */
@AndroidEntryPoint
class BottomEventBenefitFragment : Hilt_BottomEventBenefitFragment(), MainTabPage, ShoppingRetryable {

    /**
     * Returned by screenName() and sent with every event-view record passed to SendLogsViewModel.
     */
    private val screenNameValue: String = "benefit"

    @Inject
    lateinit var mainIntent: MainIntent

    @Inject
    lateinit var appAlarmChecker: AppAlarmChecker

    @Inject
    lateinit var linkManager: LinkManager

    @Inject
    lateinit var eventContentIntent: EventContentIntent

    @Inject
    lateinit var myBraze: MyBraze

    @Inject
    lateinit var shoppingIntent: ShoppingMainActivityIntent

    @Inject
    lateinit var createTodayBenefitsIntent: TodayBenefitsIntent

    @Inject
    lateinit var createFreeTrialIntent: CreateFreeTrialIntent

    @Inject
    lateinit var createBenefitEventIntent: CreateBenefitEventIntent

    @Inject
    lateinit var createCouponBoxIntent: CreateCouponBoxIntent

    @Inject
    lateinit var createPointListIntent: CreatePointListIntent

    @Inject
    lateinit var createEventApplyHistoryIntent: EventApplyHistoryIntent

    /**
     * The first three view models are scoped to this fragment. The two delegates below use
     * activityViewModels, so other fragments in the same activity get the same instances.
     */
    private val eventViewModel: EventBenefitViewModel by viewModels()
    private val benefitViewModel: EventBenefitTotalViewModel by viewModels()
    private val eventItemViewModel: SendLogsViewModel by viewModels()
    private val homeViewModel: WeekBannerViewModel by activityViewModels()
    private val returnUserViewModel: ShoppingReturnUserViewModel by activityViewModels()

    // 수신 동의 팝업 관련
    private var alarmSettingDialog: DialogBuilder? = null

    /**
     * All three are assigned in registerActivityResultLaunchers during onCreate. Because they are
     * lateinit, reading one before that throws.
     */
    private lateinit var activityResultLauncherForEventBenefitAppAlarmSetting: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForEventFromTotalFreeTrial: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForEventFromTotalEvent: ActivityResultLauncher<Intent>

    /**
     * Both are set from the argument bundle by readArguments. tabId is cleared after each
     * navigateByEventType, so one bundle triggers at most one jump, while categoryId keeps its
     * last value.
     */
    private var tabId: Int? = null
    private var categoryId: Int? = null

    override fun screenName(): String? = screenNameValue

    /**
     * Registers the back callback with this fragment as its lifecycle owner, so the dispatcher
     * drops it when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Enabled from the start. On a back press it disables itself so the dispatcher's onBackPressed
     * passes the press on to the next enabled callback or the activity default, then re-enables.
     * Without the toggle, the call would reach this same callback again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    /**
     * Removes the back callback when detaching. It is skipped only while the callback is disabled,
     * which is during the toggle in handleOnBackPressed.
     */
    override fun onDetach() {
        super.onDetach()
        if (backPressedCallback.isEnabled) {
            backPressedCallback.remove()
        }
    }

    /**
     * On every resume, asks the shared week banner model to show, then reads visible at that
     * moment. When it is true the status bar is set light and the navigation bar is not. When it
     * is false or null, both are flipped.
     */
    override fun onResume() {
        super.onResume()

        homeViewModel.handleIntent(WeekBannerViewModel.WeekIntent.ShowValraZoWeek)
        val isVisible = homeViewModel.visible.value == true
        requireActivity().setLightStatusBar(isVisible)
        requireActivity().setLightNavigationBar(!isVisible)
    }

    /**
     * The order matters. Arguments must be read before navigateByEventType uses tabId. The
     * launchers must be registered here, because registerForActivityResult is only allowed before
     * the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()

        registerActivityResultLaunchers()
        observeViewModels()
        navigateByEventType()
    }

    /**
     * The whole UI is a ComposeView. The fragment is passed in as holder, and deep-link clicks
     * coming from the content are only routed to deepLinkClick for logging.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BottomEventBenefitContent(
                    appAlarmChecker = appAlarmChecker,
                    holder = this@BottomEventBenefitFragment,
                    deepLinkClick = {
                        deepLinkClick(it)
                    }
                )
            }
        }
    }

    /**
     * Collection tied to the view lifecycle can only start once a view exists, so it begins here
     * rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectOnResumed()
    }

    /**
     * Uses a separate launcher per caller so each result reaches its own handler. The free trial
     * and event screens are both built by eventContentIntent but report back differently.
     */
    private fun registerActivityResultLaunchers() {
        activityResultLauncherForEventFromTotalFreeTrial =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onFreeTrialResult(result)
            }
        activityResultLauncherForEventFromTotalEvent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onEventResult(result)
            }
        activityResultLauncherForEventBenefitAppAlarmSetting =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onAppAlarmSettingResult(result)
            }
    }

    /**
     * Collects in the fragment's lifecycleScope, not the view's. Action bar and benefit events are
     * therefore handled from onCreate until the fragment is destroyed.
     */
    private fun observeViewModels() {
        lifecycleScope.launch {
            eventViewModel.viewEvents().collect { handleActionBarEvent(it) }
        }

        lifecycleScope.launch {
            benefitViewModel.uiEvents().collect { handleBenefitEvent(it) }
        }
    }

    // Collects reactive payback events while the view is resumed
    private fun collectOnResumed() {
        // repeatOnLifecycle cancels the collection when the view drops below RESUMED and starts a
        // fresh collect on each resume. Events for which ReactivePaybackEvent.from returns null
        // are dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                returnUserViewModel.events.collect { event -> ReactivePaybackEvent.from(event)?.let { handleReactivePaybackEvent(it) } }
            }
        }
    }

    /**
     * Only forwards a result that has RESULT_OK, an "eventStatus" extra and a "valrazoEventId"
     * other than -1. For example, data with id 42 but no status is ignored. A missing data intent
     * makes the id fall back to -1 and is ignored too.
     */
    private fun onFreeTrialResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val eventStatus = result.data?.getSerializableExtraCompat("eventStatus", EventStatus::class.java)
            val freeTrialId = result.data?.getIntExtra("valrazoEventId", -1) ?: -1
            if (eventStatus != null && freeTrialId != -1) {
                benefitViewModel.process(EventBenefitTotalViewModel.Intent.FreeTrialResult(freeTrialId, eventStatus))
            }
        }
    }

    /**
     * Applies the same checks as onFreeTrialResult, but the result is sent as EventResult.
     */
    private fun onEventResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val eventStatus = result.data?.getSerializableExtraCompat("eventStatus", EventStatus::class.java)
            val eventId = result.data?.getIntExtra("valrazoEventId", -1) ?: -1

            if (eventStatus != null && eventId != -1) {
                benefitViewModel.process(EventBenefitTotalViewModel.Intent.EventResult(eventId, eventStatus))
            }
        }
    }

    /**
     * Ignores the result code and asks the checker again after the user returns from settings. The
     * model always gets the current status, and AppAlarmSettingSuccess is sent as well only when
     * alarms are now enabled.
     */
    private fun onAppAlarmSettingResult(result: ActivityResult) {
        benefitViewModel.process(EventBenefitTotalViewModel.Intent.AppAlarmStatus(appAlarmChecker.isAlarmEnabled()))
        if (appAlarmChecker.isAlarmEnabled()) {
            benefitViewModel.process(EventBenefitTotalViewModel.Intent.AppAlarmSettingSuccess)
        }
    }

    /**
     * Only logs the top bar click, with the deep link as "value". The link is not opened here.
     */
    private fun deepLinkClick(deepLink: String) {
        EventLogger.log(
            context = requireContext(),
            LogEvent.EventType.UI_CLICK,
            Bundle().apply {
                putString("ui_name", "valrazo_week_topbar")
                putString("value", deepLink)
            }
        )
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a bundle without "tabId" yields 0, not null.
     * The nested bundle is removed after reading so a later call, from onSubTabSelected or after
     * recreation with saved arguments, does not repeat the same jump.
     */
    private fun readArguments() {
        arguments?.getBundle(ARG_EVENT_BENEFIT_BUNDLE)?.let {
            tabId = it.getInt("tabId")
            categoryId = it.getInt("categoryId")
            arguments?.remove(ARG_EVENT_BENEFIT_BUNDLE)
        }
    }

    /**
     * Opens the sub-screen that matches tabId; a null or unmatched id opens nothing. Example:
     * tabId = BenefitType.EVENT.id with categoryId 3 starts the benefit event screen for category
     * 3. categoryId becomes -1 only while still null, which means no bundle was ever read. The
     * point and coupon screens ignore the category.
     */
    private fun navigateByEventType() {
        when (tabId) {
            BenefitType.POINT.id -> {
                startActivity(createTodayBenefitsIntent.openRecent(context = requireContext()))
            }

            BenefitType.FREE_TRIAL.id -> {
                startActivity(createFreeTrialIntent.create(context = requireContext(), categoryId ?: -1))
            }

            BenefitType.EVENT.id -> {
                startActivity(createBenefitEventIntent.create(context = requireContext(), categoryId ?: -1))
            }

            BenefitType.COUPON.id -> {
                startActivity(
                    createCouponBoxIntent.couponBoxIntent(
                        requireContext()
                    )
                )
            }
        }
        // Cleared here so each argument bundle causes at most one navigation.
        tabId = null
    }

    /**
     * Every handled branch logs. Only GoShoppingHome also navigates, opening the main screen on
     * the shopping tab with category 0.
     */
    private fun handleReactivePaybackEvent(event: ReactivePaybackEvent) {
        when (event) {
            is ReactivePaybackEvent.OpenReactivePaybackGuide -> {
                logReactivePaybackSheetShow()
            }

            is ReactivePaybackEvent.GoShoppingHome -> {
                logReactivePaybackPurchaseClick()
                startActivity(
                    mainIntent.create(
                        requireContext(),
                        MainTab.SHOPPING.position,
                        category = 0
                    ).apply {
                        // Reorder-to-front brings an existing instance of the target activity
                        // forward instead of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                )
            }

            is ReactivePaybackEvent.ImpressionReactivePaybackBanner -> {
                logReactivePaybackBannerImpression()
            }

            is ReactivePaybackEvent.ClickReactivePaybackBanner -> {
                logReactivePaybackBannerClick()
            }

            else -> Unit
        }
    }

    /**
     * Each action bar click is logged before its screen is started.
     */
    private fun handleActionBarEvent(
        event: EventBenefitViewModel.ViewEvent
    ) {
        when (event) {
            is EventBenefitViewModel.ViewEvent.CouponClick -> {
                logEvent("actionbar_coupon_btn", LogEvent.EventType.UI_CLICK)
                startActivity(
                    createCouponBoxIntent.couponBoxIntent(
                        context = requireContext(),
                        downloadCoupon = "download"
                    )
                )
            }

            is EventBenefitViewModel.ViewEvent.PointClick -> {
                logEvent("actionbar_point_btn", LogEvent.EventType.UI_CLICK)
                startActivity(createPointListIntent.create(requireContext()))
            }

            is EventBenefitViewModel.ViewEvent.MyEventClick -> {
                logEvent("actionbar_my_event_btn", LogEvent.EventType.UI_CLICK)
                // The model is told about MyEvent before the apply history screen opens.
                eventViewModel.process(EventBenefitViewModel.Intent.MyEvent)
                startActivity(
                    createEventApplyHistoryIntent.create(
                        context = requireContext(),
                        initialTabIndex = event.eventId
                    ).apply {
                        // With single top, the history activity is not created again if it is
                        // already on top of the task.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
            }

            else -> Unit
        }
    }

    /**
     * Maps each total benefit event to a navigation, an intent for a view model, or a log.
     * Subtypes not listed are ignored.
     */
    private fun handleBenefitEvent(event: EventBenefitTotalViewModel.Event) {
        when (event) {
            is EventBenefitTotalViewModel.Event.CheckAppAlarm ->
                benefitViewModel.process(
                    EventBenefitTotalViewModel.Intent.AppAlarmStatus(appAlarmChecker.isAlarmEnabled())
                )

            is EventBenefitTotalViewModel.Event.OpenLink ->
                linkManager.openLink(requireContext(), event.link)

            is EventBenefitTotalViewModel.Event.OpenFreeTrialFromTotal ->
                openFreeTrialFromTotal(event.freeTrialId, event.categoryId)

            is EventBenefitTotalViewModel.Event.OpenEventFromTotal ->
                openEventFromTotal(event.eventId, event.categoryId)

            is EventBenefitTotalViewModel.Event.LoadFailed ->
                eventViewModel.process(
                    EventBenefitViewModel.Intent.ShowError(
                        event.throwable.message,
                        event.errorCode,
                        event.errorType
                    )
                )

            is EventBenefitTotalViewModel.Event.AppAlarmSettingRequired -> {
                // The hooks must be installed on the checker before checkAlarm runs. That way the
                // checker can show this fragment's dialog, report through
                // handleAppAlarmSettingResult, and launch settings with the launcher whose result
                // arrives in onAppAlarmSettingResult.
                setAppAlarmCallbacks(
                    ::showAppAlarmSettingDialog,
                    ::handleAppAlarmSettingResult,
                    activityResultLauncherForEventBenefitAppAlarmSetting
                )
                appAlarmChecker.checkAlarm()
            }

            is EventBenefitTotalViewModel.Event.ImpressionTodayBenefit ->
                logEventWithoutHint(
                    "today_benefit_item",
                    LogEvent.EventType.UI_IMPRESSION,
                    itemId = event.itemId,
                    index = event.index
                )

            is EventBenefitTotalViewModel.Event.ClickTodayBenefit ->
                logEvent(
                    "today_benefit_item",
                    LogEvent.EventType.UI_CLICK,
                    itemId = event.itemId,
                    index = event.index
                )

            is EventBenefitTotalViewModel.Event.ImpressionEvent ->
                logEventWithoutHint(
                    "event_item",
                    LogEvent.EventType.EVENT_IMPRESSION,
                    itemId = event.itemId,
                    index = event.index
                )

            is EventBenefitTotalViewModel.Event.ClickEvent -> {
                // An event click sends a view record with this screen's name, then logs EVENT_VIEW
                // with the item's index.
                eventItemViewModel.process(
                    SendLogsViewModel.Intent.SendEventView(event.eventId, screenName() ?: "")
                )
                logEvent(
                    "event_item",
                    LogEvent.EventType.EVENT_VIEW,
                    itemId = event.eventId,
                    index = event.index
                )
            }

            is EventBenefitTotalViewModel.Event.ImpressionFreeTrial ->
                logEventWithoutHint(
                    "event_item",
                    LogEvent.EventType.EVENT_IMPRESSION,
                    itemId = event.itemId,
                    index = event.index
                )

            is EventBenefitTotalViewModel.Event.ClickFreeTrial -> {
                // Mirrors ClickEvent but goes through logEventWithoutHint. Since neither passes a
                // hint or filter, both helpers build the same bundle.
                eventItemViewModel.process(
                    SendLogsViewModel.Intent.SendEventView(event.eventId, screenName() ?: "")
                )
                logEventWithoutHint(
                    "event_item",
                    LogEvent.EventType.EVENT_VIEW,
                    itemId = event.eventId,
                    index = event.index
                )
            }

            is EventBenefitTotalViewModel.Event.ImpressionBenefitAlert ->
                logEventWithoutHint(
                    "benefit_alert",
                    LogEvent.EventType.UI_IMPRESSION,
                    value = event.value
                )

            is EventBenefitTotalViewModel.Event.ClickBenefitAlert ->
                logEvent(
                    "benefit_alert",
                    LogEvent.EventType.UI_CLICK,
                    value = event.value
                )

            is EventBenefitTotalViewModel.Event.BrazeTabOpen -> {
                openBrazeTab(event.tabName)
            }

            is EventBenefitTotalViewModel.Event.ClickTodayBenefitTitle -> {
                logEvent("today_benefit_title", LogEvent.EventType.UI_CLICK)
                startActivity(createTodayBenefitsIntent.openRecent(context = requireContext()))
            }

            is EventBenefitTotalViewModel.Event.ClickFreeTrialTitle -> {
                logEvent("free_trial_title", LogEvent.EventType.UI_CLICK)
                // The title clicks open the list screens without a category, unlike
                // navigateByEventType, which always passes one.
                startActivity(createFreeTrialIntent.create(context = requireContext()))
            }

            is EventBenefitTotalViewModel.Event.ClickEventTitle -> {
                logEvent("event_title", LogEvent.EventType.UI_CLICK)
                startActivity(createBenefitEventIntent.create(context = requireContext()))
            }

            else -> Unit
        }
    }

    /**
     * Forwards the tab name to the Braze manager for tracking.
     */
    private fun openBrazeTab(tabName: String) {
        myBraze.trackTabOpen(requireContext(), tabName)
    }

    /**
     * The content screen's result is delivered to onEventResult.
     */
    private fun openEventFromTotal(eventId: Int, categoryId: Int) {
        activityResultLauncherForEventFromTotalEvent.launch(
            eventContentIntent.create(
                context = requireContext(),
                eventId = eventId,
                categoryId = categoryId
            )
        )
    }

    /**
     * Uses the same content screen builder as events, with the free trial id as eventId. Its
     * distinct launcher routes the result to onFreeTrialResult.
     */
    private fun openFreeTrialFromTotal(freeTrialId: Int, categoryId: Int) {
        activityResultLauncherForEventFromTotalFreeTrial.launch(
            eventContentIntent.create(
                context = requireContext(),
                eventId = freeTrialId,
                categoryId = categoryId
            )
        )
    }

    /**
     * Given to the checker as appAlarmSettingCallbackToWeb. A false result is dropped, so only
     * success reaches the model.
     */
    private fun handleAppAlarmSettingResult(isSuccess: Boolean) {
        if (isSuccess) {
            benefitViewModel.process(EventBenefitTotalViewModel.Intent.AppAlarmSettingSuccess)
        }
    }

    /**
     * Called by the tab host. It ignores subTabPosition and acts only when the fragment is at
     * least STARTED. It re-reads arguments that may have been replaced since onCreate; with no new
     * bundle, tabId stays null and nothing opens.
     */
    override fun onSubTabSelected(subTabPosition: Int?) {
        if (isStarted()) {
            readArguments()
            navigateByEventType()
        }
    }

    /**
     * Retry is delegated to the action bar view model.
     */
    override fun onRetryRequested() {
        eventViewModel.process(EventBenefitViewModel.Intent.Retry)
    }

    private fun isStarted(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Always puts "ui_name", and puts each other key only when its argument is non-null. For
     * example, itemId 7 and index 2 give ui_name, item_id 7 and index 2, with no other keys.
     */
    private fun logEvent(
        action: String,
        eventType: LogEvent.EventType,
        eventNameHint: String? = null,
        tabName: String? = null,
        itemId: Int? = null,
        index: Int? = null,
        filterType: String? = null,
        statusOption: String? = null,
        value: String? = null
    ) {
        EventLogger.log(requireContext(),
            eventType,
            Bundle().apply {
                putString("ui_name", action)
                tabName?.let { putString("tab_name", it) }
                itemId?.let { putInt("item_id", it) }
                index?.let { putInt("index", it) }
                eventNameHint?.let { putString("event_name_hint", it) }
                filterType?.let { putString("filter_type", it) }
                statusOption?.let { putString("status_option", it) }
                value?.let { putString("value", it) }
            })
    }

    /**
     * Builds the same bundle as logEvent, but has no filterType or statusOption parameters.
     */
    private fun logEventWithoutHint(
        action: String,
        eventType: LogEvent.EventType,
        eventNameHint: String? = null,
        tabName: String? = null,
        itemId: Int? = null,
        index: Int? = null,
        value: String? = null
    ) {
        EventLogger.log(requireContext(),
            eventType,
            Bundle().apply {
                putString("ui_name", action)
                tabName?.let { putString("tab_name", it) }
                itemId?.let { putInt("item_id", it) }
                index?.let { putInt("index", it) }
                eventNameHint?.let { putString("event_name_hint", it) }
                value?.let { putString("value", it) }
            })
    }

    /**
     * Keeps the dialog in alarmSettingDialog. The positive button confirms through the checker,
     * logs and dismisses. The negative handler is empty. The popup-show log is sent right after
     * show().
     */
    private fun showAppAlarmSettingDialog() {
        alarmSettingDialog = DialogBuilder2(requireActivity())
            .setTitle(getString(R.string.device_alarm_setting))
            .setMessage(getString(R.string.device_alarm_setting_description))
            .setPositiveButton(getString(R.string.device_alarm_on)) { dialog, _, _ ->
                appAlarmChecker.confirmAlarm()
                logPushSettingConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.device_alarm_cancel)) { _, _, _ -> }
        alarmSettingDialog?.show()
        logPushSettingPopupShow()
    }

    /**
     * Both push popup logs tag "value" as "device".
     */
    private fun logPushSettingConfirm() {
        EventLogger.log(requireContext(),
            LogEvent.EventType.UI_CLICK,
            Bundle().apply {
                putString("ui_name", "push_setting_popup_confirm_btn")
                putString("value", "device")
            }
        )
    }

    private fun logPushSettingPopupShow() {
        EventLogger.log(requireContext(),
            LogEvent.EventType.UI_SHOW,
            Bundle().apply {
                putString("ui_name", "push_setting_popup")
                putString("value", "device")
            }
        )
    }

    /**
     * This and the three payback log helpers below use context?.let. When the fragment is not
     * attached the log is skipped, instead of throwing as requireContext would.
     */
    private fun logReactivePaybackBannerClick() {
        context?.let {
            EventLogger.log(it,
                LogEvent.EventType.UI_CLICK,
                Bundle().apply {
                    putString("ui_name", "benefit_reactive_payback_banner")
                }
            )
        }
    }

    private fun logReactivePaybackPurchaseClick() {
        context?.let {
            EventLogger.log(it,
                LogEvent.EventType.UI_CLICK,
                Bundle().apply {
                    putString("ui_name", "reactive_payback_bottom_sheet_purchase_btn")
                }
            )
        }
    }

    private fun logReactivePaybackSheetShow() {
        context?.let {
            EventLogger.log(it,
                LogEvent.EventType.UI_SHOW,
                Bundle().apply {
                    putString("ui_name", "reactive_payback_bottom_sheet")
                }
            )
        }
    }

    private fun logReactivePaybackBannerImpression() {
        context?.let {
            EventLogger.log(it,
                LogEvent.EventType.UI_IMPRESSION,
                Bundle().apply {
                    putString("ui_name", "benefit_reactive_payback_banner")
                }
            )
        }
    }

    /**
     * Public, and stores three hooks on the injected checker: a dialog trigger, a success callback
     * and a launcher. handleBenefitEvent calls it before each checkAlarm.
     */
    fun setAppAlarmCallbacks(
        showAppAlarmSettingDialogParam: () -> Unit,
        appAlarmSettingCallbackToWebParam: (Boolean) -> Unit,
        activityResultLauncherParam: ActivityResultLauncher<Intent>
    ) {
        appAlarmChecker.setShowDialogCallback(showAppAlarmSettingDialogParam)
        appAlarmChecker.appAlarmSettingCallbackToWeb = appAlarmSettingCallbackToWebParam
        appAlarmChecker.setLauncher(activityResultLauncherParam)
    }

    /**
     * The key under which callers put the nested bundle that readArguments reads for its "tabId"
     * and "categoryId" ints.
     */
    companion object {
        const val ARG_EVENT_BENEFIT_BUNDLE = "ARG_EVENT_BENEFIT_BUNDLE"
    }
}
