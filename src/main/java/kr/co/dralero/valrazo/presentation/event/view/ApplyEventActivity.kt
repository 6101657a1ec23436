/*
 * Hosts the screen for applying to an event, and it also shows the stored application once the
 * event has been applied to. The intent extras set the event id and count in EventOrderViewModel
 * and start a state load. LiveData observers then switch the toolbar and layout by event status,
 * run the apply and cancel flows, and move focus to invalid address fields. The option bottom
 * sheet, the postcode search result and the authentication launcher all feed values back into the
 * same view model. onCreate must inflate the binding before any setup step or observer touches it.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.BaseViewModel2 as CommonError
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ActivityApplyEventBinding
import app.productdetail.databinding.BottomSheetEventOptionsBinding
import databinding.ItemEventOptionSelectionBinding
import timber.log.Timber
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.isAlwaysFinishActivitiesEnabled
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationLauncher
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper as DialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.trackEvent
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.FormValidator
import kr.co.dralero.valrazo.presentation.util.ToastUtil
import kr.co.dralero.valrazo.presentation.util.applyWindowInsets
import kr.co.dralero.valrazo.presentation.util.convertDpToPx
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.util.scrollToView
import kr.co.dralero.valrazo.presentation.util.showDefaultError
import kr.co.dralero.valrazo.presentation.util.showErrorMessage
import kr.co.dralero.valrazo.presentation.util.showKeyboard
import kr.co.dralero.valrazo.presentation.util.showNetworkError
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog
import model.EventContent
import model.EventOption
import model.EventStatus
import app.intent.AddressRepository
import app.intent.ArticleNavigator
import app.intent.CreateApplyEventIntent
import app.intent.SkinTypeNavigator
import qd.OrderInfo
import kr.co.dralero.valrazo.R.layout as LayoutIds
import res.OptionSelectListener
import kr.co.dralero.valrazo.R.string as StringRes

class ApplyEventActivity : Hilt_ApplyEventActivity() {

    /**
     * Builds the intent for the screen opened by navigateToComplete, keyed by the current event
     * id.
     */
    @Inject
    lateinit var createEventApplyCompleteIntent: ArticleNavigator

    /**
     * Used only by the termsButton click handler, which opens a screen for the current event id.
     */
    @Inject
    lateinit var createEventTermsIntent: SkinTypeNavigator

    /**
     * Opens the postcode search, and its result comes back to onActivityResult under
     * REQUEST_SEARCH_ZIPCODE.
     */
    @Inject
    lateinit var createPostcodeSearchIntent: AddressRepository

    /**
     * Receives trackEventApplied once an application succeeds, with the event index and category
     * code.
     */
    @Inject
    lateinit var myBraze: BrazeManager

    /**
     * Assigned in initBinding, so reading it earlier (even through getToolbar) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityApplyEventBinding
    /**
     * Holds the most recently built authentication dialog, and each call to
     * showAuthenticationDialog replaces it.
     */
    private var alertDialog: AlertDialog? = null

    private val viewModel: EventOrderViewModel by viewModels()

    /**
     * Inflated once with no parent and reused on every showOptionSheet call, and its
     * lifecycleOwner lets LiveData-backed expressions in the sheet update.
     */
    private val optionsBinding: BottomSheetEventOptionsBinding by lazy {
        BottomSheetEventOptionsBinding.bind(layoutInflater.inflate(LayoutIds.bottom_sheet_event_options, null)).also {
            it.lifecycleOwner = this
        }
    }

    /**
     * Maps a tapped row back to its option by position, which is reliable because bindOptions
     * passes each row's index in optionList as that position.
     */
    inner class OptionSheetCallback(
        private val eventContent: EventContent,
        private val activity: ApplyEventActivity,
        private val sheet: BottomSheetEventOptionsBinding,
    ) : OptionSelectListener {
        override fun onSelected(linearLayout: LinearLayout, view: View, position: Int) {
            // For example, tapping the third row gives position 2 and selects optionList[2], so
            // the rows must stay in list order.
            val option = eventContent.optionList[position]
            activity.viewModel.selectOption(option)
            // Updating the checked index and forcing bindings now makes bindOptions rebuild the
            // rows with the new check before the sheet closes, so reopening it shows the choice.
            sheet.setCheckedOptionIndex(option.index)
            sheet.executePendingBindings()
            activity.optionsDialog.dismiss()
        }
    }

    /**
     * Created once around optionsBinding.root, so that root view is only ever attached to this one
     * dialog.
     */
    private val optionsDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this).also {
            it.setContentView(optionsBinding.root)
        }
    }

    private val loadingSpinner by lazy { LoadingSpinnerDialog.create(this) }

    /**
     * After authentication the callback calls requestApply again, which repeats the verification
     * check rather than applying directly.
     */
    private val authenticationLauncher by lazy {
        AuthenticationLauncher(activityResultRegistry) {
            requestApply()
        }
    }

    private val screenName: String = "event_apply"

    /**
     * Runs from onCreate and again from onNewIntent, so every delivered intent clears the
     * agreement checkbox and reloads state for its event.
     */
    private fun applyIntent(intent: Intent?) {

        binding.agreementCheckBox.isChecked = false

        // A missing extra gives 0, and 0 skips the load at the guard below.
        viewModel.setEventId(intent?.getIntExtra("eventIndex", 0) ?: 0)
        // getIntExtra returns 0 rather than null when creativeId is absent, so null only reaches
        // setMaxCount when the intent itself is null.
        viewModel.setMaxCount(intent?.getIntExtra("creativeId", 0))

        setScreenLogParams(
            bundleOf("screen_item_id" to viewModel.getEventId())
        )
        if (viewModel.getEventId() > 0) {
            viewModel.loadEventState()
        }
    }

    private fun observeViewModel() {

        // distinctUntilChanged keeps a repeated value from logging twice, and only a change to
        // true is logged, so unchecking records nothing.
        viewModel.termsAgreed.distinctUntilChanged().observe(this) {

            if (it) {
                trackEvent(
                    LogEvent.EventType.UI_CLICK, bundleOf(
                        "ui_name" to "agreement_check"
                    )
                )
            }
        }

        viewModel.optionalAgreed.distinctUntilChanged().observe(this) {

            if (it) {
                trackEvent(
                    LogEvent.EventType.UI_CLICK, bundleOf(
                        "ui_name" to "agreement_check_favorite_brand"
                    )
                )
            }
        }

        viewModel.loadingState().observe(this) {
            if (it) {
                loadingSpinner.show()
            } else {
                loadingSpinner.dismiss()
            }
        }

        // getContentIfNotHandled returns null once an event has been consumed, and null matches
        // neither branch, so a redelivered error is shown only once.
        viewModel.errorEvent().observe(this) { event ->

            when (event.getContentIfNotHandled()) {
                is CommonError.SearchFailedEvent -> showNetworkError()
                is EventOrderViewModel.ErrorEvent -> showDefaultError()
            }
        }

        // The loaded event's status decides whether this is the apply form or the
        // application-information view.
        viewModel.paymentInfo.observe(this) { eventContent ->

            when (eventContent.status) {

                EventStatus.OPEN -> {

                    // 응모화면
                    Timber.i("ScreenName: EventApply")

                    binding.toolbarWrapper.setTitle(StringRes.apply_event)
                    viewModel.onEventOpen()
                    binding.tooltip.show()
                }

                // All three applied-type statuses share the information view, but only APPLIED can
                // offer cancellation.
                EventStatus.APPLIED,
                EventStatus.ANNOUNCED,
                EventStatus.ANNOUNCED_CLOSED -> {

                    // 응모내역
                    Timber.i("ScreenName: EventApplyInformation")

                    binding.toolbarWrapper.setTitle(StringRes.event_application_information)
                    viewModel.onEventApplied()

                    // The cancel button appears only while the apply period has not ended at the
                    // current clock time, so an APPLIED event past its period stays read-only.
                    if (eventContent.status == EventStatus.APPLIED &&
                        !eventContent.isApplyPeriodOver(System.currentTimeMillis())
                    ) {
                        // Confirming calls cancelEventApply, and the outcome arrives through the
                        // getZipSearchResultState observer.
                        binding.toolbarWrapper.setRightButton(
                            StringRes.cancel,
                            Color.parseColor("#5e6666")
                        ) {
                            DialogBuilder2(this)
                                .setTitle(StringRes.cancel_event_applied)
                                .message(StringRes.message_confirm_cancel_event_applied)
                                .positiveButton(StringRes.check) { _, _, _ ->
                                    viewModel.cancelEventApply()
                                }
                                .negativeButton(StringRes.cancel, null)
                                .show()
                        }
                    }
                }

                // A closed event only shows a message and leaves the screen as it is.
                EventStatus.CLOSED -> {

                    showErrorMessage(StringRes.event_apply_closed_message)
                }

                else -> Unit
            }
        }

        // Handles the apply result, where success logs, notifies and leaves the screen, and
        // failures are told apart by their message text.
        viewModel.paymentInfoState.observe(this) {

            when {
                // 신청이벤트 성공 후 이동
                it.isSuccess -> {
                    logEventApply()

                    // The Braze event is sent only when event content is loaded, but navigation
                    // happens either way.
                    viewModel.paymentInfo.value?.also { eventContent ->
                        myBraze.trackEventApplied(
                            this,
                            eventContent.eventIndex,
                            eventContent.category.code
                        )
                    }
                    navigateToComplete()
                }
                // 주문자 인증 실패 에러
                it.errorMessage == getString(StringRes.not_verified_user_error) -> {
                    DialogBuilder(this)
                        .message(StringRes.fail_verified_user_authentication)
                        .positiveButton(StringRes.check) { _, _, _ -> }
                        .show()
                }
                // 신청 에러
                else -> {
                    showDefaultError()
                }
            }
        }

        // Treats true as a successful cancellation: listeners get an intent_event_changed
        // broadcast that sets this event back to OPEN, and the screen then closes.
        viewModel.getZipSearchResultState().observe(this) { complete ->

            if (complete) { // 신청취소 성공
                ToastUtil.show(this, getString(StringRes.cancel_event_applied))

                val intent = Intent("intent_event_changed").also {
                    it.putExtra("index", viewModel.getEventId())
                    it.putExtra("status", EventStatus.OPEN)
                }
                LocalBroadcastManager.getInstance(this@ApplyEventActivity).sendBroadcast(intent)

                finish()

            } else {
                showDefaultError()
            }
        }

        // Only Message events are handled, and getAddressType names the field to scroll to and
        // focus, so a null type stops after the toast.
        viewModel.getValidationErrorState().observe(this) { event ->

            if (event !is FormValidator.Event.Message) {
                return@observe
            }

            // 토스트 처리
            if (event.message.isNotEmpty()) {
                ToastUtil.show(this, event.message)
            }

            if (viewModel.getAddressType() == null) {
                return@observe
            }

            // ADDRESS_DETAIL uses the detail layout's rootView, and every other field scrolls to
            // the whole address form.
            val view = if (viewModel.getAddressType() == OrderInfo.ErrorField.ADDRESS_DETAIL) {
                // 상세주소
                binding.addressForm.addressDetailLayout.rootView
            } else {
                binding.addressForm.root
            }

            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                binding.scrollView.scrollToView(view, offset = it.topMargin)
            }

            // 폼 포커스 이동
            val pend: EditText? = when (viewModel.getAddressType()) {

                // 주문자 이름
                OrderInfo.ErrorField.RECIPIENT_NAME
                    -> binding.addressForm.recipientNameEditText

                // 전화번호
                OrderInfo.ErrorField.CELLPHONE
                    -> binding.addressForm.cellphoneEditText

                // 상세주소
                OrderInfo.ErrorField.ADDRESS_DETAIL
                    -> binding.addressForm.addressDetailEditText

                else -> null
            }

            // Posting to the scroll view queues focus and keyboard after the scroll call, and
            // fields with no match (null) get scroll only.
            pend?.also { editText ->
                binding.scrollView.post {
                    editText.requestFocus()
                    editText.showKeyboard(this@ApplyEventActivity)
                }
            }
        }

        viewModel.getSubmitStatusState().observe(this) {

            // Only a true content value applies directly, and false leads to the dialog path. An
            // event already handled (null), as a recreated screen receives it again, does nothing.
            val verified = it.getContentIfNotHandled() ?: return@observe
            if (verified) {
                viewModel.applyEvent(true)

            } else {
                // With this option on, the authentication dialog is never offered; only the
                // message dialog appears.
                if (isAlwaysFinishActivitiesEnabled()) {
                    showAlwaysFinishDialog()
                    return@observe
                }
                showAuthenticationDialog()
            }
        }
    }

    /**
     * Shows a message with a single confirm button, which has no action beyond closing.
     */
    private fun showAlwaysFinishDialog() {
        DialogBuilder2(this).apply {
            message(StringRes.always_finish_activities_option_off_message)
            positiveButton(StringRes.check, null)
        }.show()
    }

    /**
     * Logs the popup, then builds a dialog whose confirm button starts authentication and whose
     * later button just closes it. Outside touches do not cancel it, and back presses go through
     * dialogKeyListener.
     */
    fun showAuthenticationDialog() {

        logEvent(
            LogEvent.EventType.UI_SHOW, bundleOf(
                "ui_name" to "authentication_popup"
            )
        )

        alertDialog = DialogBuilder2(this)
            .setTitle(StringRes.authentication_information)
            .message(StringRes.event_apply_authentication_desc)
            .positiveButton(StringRes.now_authentication) { dialog, _, _ ->

                logEvent(
                    LogEvent.EventType.UI_CLICK, bundleOf(
                        "ui_name" to "authentication_confirm_btn"
                    )
                )

                dialog.dismiss()
                authenticationLauncher.launchAuthentication()
            }
            .negativeButton(StringRes.later) { dialog, _, _ ->

                logEvent(
                    LogEvent.EventType.UI_CLICK, bundleOf(
                        "ui_name" to "authentication_cancel_btn"
                    )
                )
                dialog.dismiss()
            }
            .keyListener(dialogKeyListener)
            .build()

        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.show()
    }

    /**
     * For KEYCODE_BACK it returns false, so default handling also runs, and it logs and dismisses
     * only on ACTION_UP, which avoids a double log. Every other key returns true and is consumed,
     * so it does nothing in the dialog.
     */
    private val dialogKeyListener by lazy {

        DialogInterface.OnKeyListener { dialog, keyCode, event ->

            if (KeyEvent.KEYCODE_BACK == keyCode) {

                if (event.action == KeyEvent.ACTION_UP) {
                    logEvent(
                        LogEvent.EventType.SCREEN_BACK, bundleOf(
                            "ui_name" to "back_btn"
                        )
                    )
                    dialog.dismiss()
                }
                false

            } else {
                true
            }
        }
    }

    /**
     * Rebinds the shared sheet to this event's options and checked index, with a new callback so
     * positions map onto this optionList.
     */
    fun showOptionSheet(eventContent: EventContent) {

        optionsBinding.setOptionList(eventContent.optionList)
        optionsBinding.setCheckedOptionIndex(eventContent.checkedOptionIndex)
        optionsBinding.setListener(OptionSheetCallback(eventContent, this, optionsBinding))
        optionsBinding.executePendingBindings()

        optionsBinding.closeButton.setOnClickListener {
            optionsDialog.dismiss()
        }

        optionsDialog.show()
    }

    /**
     * CLEAR_TOP brings an existing completion screen to the top. The APPLIED broadcast lets
     * listeners update this event before this screen finishes.
     */
    fun navigateToComplete() {
        val intent = createEventApplyCompleteIntent.create(this, viewModel.getEventId())
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        // 이벤트 신청한 상태로 변경
        val changedIntent = Intent("intent_event_changed").also {
            it.putExtra("index", viewModel.getEventId())
            it.putExtra("status", EventStatus.APPLIED)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(changedIntent)

        finish()
    }

    /**
     * Moves the tooltip up 28dp while fading it to 0 over 200ms after a 400ms delay, with both
     * animations running together. GONE at the end stops the scroll listener from calling this
     * again.
     */
    fun hideTooltip() {
        val translationY = -convertDpToPx(28).toFloat()
        val moveUp = ObjectAnimator.ofFloat(binding.tooltip, "translationY", translationY)
        moveUp.startDelay = 400L
        moveUp.duration = 200L

        val fadeOut = ObjectAnimator.ofFloat(binding.tooltip, "alpha", 0.0f)
        fadeOut.startDelay = 400L
        fadeOut.duration = 200L
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                binding.tooltip.visibility = View.GONE
            }
        })

        val set = AnimatorSet()
        set.playTogether(moveUp, fadeOut)
        set.start()
    }

    /**
     * With verification required, the result comes back through getSubmitStatusState, where true
     * calls applyEvent(true). Otherwise applyEvent() runs straight away with its default argument.
     */
    fun requestApply() {
        if (FeatureFlags.isVerificationRequired()) {
            viewModel.checkUserVerified()
        } else {
            viewModel.applyEvent()
        }
    }

    /**
     * Sends nothing when event content has not loaded, because every parameter comes from it.
     */
    fun logEventApply() {
        val eventContent = viewModel.paymentInfo.value ?: return

        AppsFlyerLib.getInstance().logEvent(
            this,
            "event_apply",
            mapOf(
                "event_id" to eventContent.eventIndex,
                "event_category_code" to eventContent.category.code,
                "event_category_name" to eventContent.category.name
            ),
            null
        )
    }

    fun logEvent(eventName: LogEvent.EventType, bundle: Bundle) {
        trackEvent(eventName, bundle)
    }

    /**
     * Logs the apply tap with the current event id, before any verification happens.
     */
    fun logApplyClick() {
        trackEvent(
            LogEvent.EventType.EVENT_APPLY,
            bundleOf("item_id" to viewModel.getEventId())
        )
    }

    /**
     * Wires the apply button, which logs the tap first and then starts the apply flow.
     */
    fun setupSkinTypeButton() {
        binding.applyButton.root.setOnClickListener {
            logApplyClick()
            requestApply()
        }
    }

    /**
     * Adding the observer here also forces the lazy authenticationLauncher to be created during
     * onCreate.
     */
    fun registerLifecycleObserver() {
        lifecycle.addObserver(authenticationLauncher)
    }

    fun setupToolbar() {
        binding.toolbarWrapper.setUp()
    }

    /**
     * Inflates with no parent, then sets the view model for layout expressions and the lifecycle
     * owner so LiveData-bound views refresh.
     */
    fun initBinding() {
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_apply_event, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * The tap is logged even when no event content has loaded, and in that case the sheet is not
     * opened.
     */
    fun setupOptionButton() {
        binding.optionButton.setOnClickListener {
            trackEvent(
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "event_apply_option_btn")
            )
            val eventContent = viewModel.paymentInfo.value ?: return@setOnClickListener
            showOptionSheet(eventContent)
        }
    }

    /**
     * Wires termsButton to the screen built by createEventTermsIntent for the current event.
     */
    fun setupBackButton() {
        binding.termsButton.setOnClickListener {
            startActivity(createEventTermsIntent.create(this, viewModel.getEventId()))
        }
    }

    fun setupTooltip() {
        binding.tooltip.setOnClickListener {
            hideTooltip()
        }
        // scrollY is in pixels, so any scroll past 10px hides a visible tooltip.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            // 툴팁이 보이는 상태에서 스크롤되면 숨김
            if (binding.tooltip.visibility == View.VISIBLE) {
                if (binding.scrollView.scrollY > 10) {
                    hideTooltip()
                }
            }
        }
    }

    /**
     * Starts the postcode search for a result, and REQUEST_SEARCH_ZIPCODE routes it back to
     * onActivityResult.
     */
    fun setupPostcodeButton() {
        binding.addressForm.postcodeButton.setOnClickListener {
            startActivityForResult(createPostcodeSearchIntent.create(this), REQUEST_SEARCH_ZIPCODE)
        }
    }

    override fun getToolbar(): Toolbar? {
        return binding.toolbarWrapper.toolbar
    }

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * The address is set only on RESULT_OK with both extras present, so a missing zipcode or
     * address leaves the form unchanged.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // 우편번호, 주소 결과
            REQUEST_SEARCH_ZIPCODE -> {
                if (resultCode == RESULT_OK) {
                    data?.apply {
                        val zipcode = getStringExtra("recipientZipcode")
                        zipcode?.also {
                            val address = getStringExtra("recipientAddress")
                            address?.also { recipientAddress -> viewModel.setAddress(it, recipientAddress) }
                        }
                    }
                }
            }

        }
    }

    /**
     * Binding must be inflated before setContentView and before every setup step, because each one
     * reads binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding()
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        registerLifecycleObserver()
        setupToolbar()
        setupPostcodeButton()
        setupOptionButton()
        setupBackButton()
        setupSkinTypeButton()
        setupTooltip()
        // applyIntent comes after view setup because it writes to agreementCheckBox, and observers
        // attach last.
        applyIntent(intent)
        observeViewModel()
    }

    /**
     * Removes the observer added in onCreate before the base teardown runs.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(authenticationLauncher)
        super.onDestroy()
    }

    /**
     * Reached when IntentFactory's REORDER_TO_FRONT reuses this instance, so the new event's
     * extras replace the current ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        applyIntent(intent)
    }

    companion object {

        private const val REQUEST_SEARCH_ZIPCODE = 1

        /**
         * Binding adapter for the three option-sheet attributes. It clears and rebuilds every row
         * on each rebind, and a null list leaves the layout empty.
         */
        @JvmStatic
        @BindingAdapter(value = ["optionList", "checkedOptionIndex", "listener"])
        fun bindOptions(
            layout: LinearLayout,
            optionList: List<EventOption>?,
            checkedOptionIndex: Int,
            listener: OptionSelectListener?,
        ) {

            layout.removeAllViews()

            if (optionList == null) {
                return
            }

            val context = layout.context

            // 옵션목록 생성
            for (option in optionList) {

                val itemBinding = ItemEventOptionSelectionBinding.bind(
                    View.inflate(context, LayoutIds.item_event_option_selection, null)
                ).also {
                    it.setOption(option)
                    it.setChecked(option.index == checkedOptionIndex)
                }

                // Because removeAllViews ran first, childCount before addView equals the option's
                // index in optionList. For example, the third option sees 2.
                val size = layout.childCount
                // Adding the row first gives it LinearLayout's default margin params, so every row
                // after the first can then take an 8dp top margin.
                layout.addView(itemBinding.root)
                itemBinding.root.setOnClickListener {
                    listener?.onSelected(layout, itemBinding.root, size)
                }

                // 간격 삽입
                if (size != 0 && itemBinding.root.layoutParams is ViewGroup.MarginLayoutParams) {
                    (itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        context.dpToPx(8)
                }
            }
        }
    }

    /**
     * Always puts eventIndex, and puts creativeId only when maxCount is non-null. REORDER_TO_FRONT
     * reuses a running instance, which then receives the intent in onNewIntent.
     */
    class IntentFactory : CreateApplyEventIntent {

        override fun create(
            context: Context,
            eventIndex: Int,
            maxCount: Int?,
        ): Intent {
            return Intent(context, ApplyEventActivity::class.java).apply {
                putExtra("eventIndex", eventIndex)
                if (maxCount != null) {
                    putExtra("creativeId", maxCount)
                }
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }
}
