/*
 * Holds the state of an event application form and runs its server calls through the repositories.
 * setPigmentId, and optionally setMaxCount, must be called before the load, apply and cancel
 * methods, because each request reads pigmentId and maxCount when it is built. Form inputs are
 * MutableLiveData fields written from outside, and validateForm checks them in a fixed order,
 * publishing only the first failure on invalidInput. submitPayment and requestApply both run that
 * validation before any request. Each Rx call shows the progress bar on subscribe, hides it when
 * it ends, and is added to compositeDisposable so it is disposed with the view model.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel
import base.TabSelectedEvent as ConsumableEvent
import eventmodel.EventDetail
import eventmodel.EventOption
import eventmodel.EventType
import eventmodel.InstagramInfo
import eventmodel.OrderStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserAuthenticationUseCase
import kr.co.dralero.valrazo.presentation.event.data.EventRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import kr.co.dralero.valrazo.presentation.util.FormValidator
import kr.co.dralero.valrazo.presentation.util.FormValidator.ValidationResult
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kr.co.dralero.valrazo.R.string as StringRes
import result.EventApplyResult
import rx.toSingle
import qd.OrderInfo

/**
 * userIdUseCase is invoked anew for every request rather than read once and kept.
 */
class EventOrderViewModel(
    private val eventRepository: EventRepository,
    private val shoppingRepository: ShoppingRepository,
    private val resourceProvider: ResourceProvider,
    private val userIdUseCase: GetUserIdUseCase,
    private val getUserAuthentication: GetUserAuthenticationUseCase,
) : BaseViewModel() {

    val personalInformationAgreement = MutableLiveData(false)
    val optionalInformationAgreement = MutableLiveData(false)
    /**
     * Set by loadEventState, true when the category code is 3 or 22; while true, validateForm also
     * requires the optional agreement.
     */
    val optionalInformationVisibility = MutableLiveData(false)
    /**
     * Null means no option is chosen, which makes validateForm fail and requestApply return early;
     * selectOption and loadPaymentInfo write it.
     */
    private val pigmentOrderSelectedOption = MutableLiveData<EventOption>()
    val selectedOption: LiveData<EventOption> = pigmentOrderSelectedOption

    /**
     * Stays unset until verifyInstagram finishes: true on completion, false on any error.
     */
    private val pigmentInstaIdAuth = MutableLiveData<Boolean>()
    val instaIdAuth: LiveData<Boolean> = pigmentInstaIdAuth
    /**
     * Stays 0 until setPigmentId is called, and is sent as the event id in every request.
     */
    private var pigmentId: Int = 0
    /**
     * Three pieces of the phone number, joined with hyphens by cellphone; applyRecipient ensures
     * the list exists.
     */
    val cellphoneParts = MutableLiveData<List<String>>()
    private var maxCount: Int? = null

    // Field of the first recipient input that failed validation
    var errorField: OrderInfo.ErrorField? = null
        private set

    val recipientName = MutableLiveData<String>()
    val addressDetail = MutableLiveData<String>()

    val zipcode = MutableLiveData<String>()

    val address = MutableLiveData<String>()

    val instagramId = MutableLiveData<String>()
    private val _pigmentInfo = MutableLiveData<EventDetail>()
    val pigmentInfo: LiveData<EventDetail> = _pigmentInfo
    /**
     * True unless the category code is 2, with subcategory 50 as the exception: category 2 with
     * subcategory 50 gives true, category 2 with subcategory 10 gives false, and category 5 gives
     * true. Nothing is emitted until pigmentInfo has a value.
     */
    val isOptionSelectable: LiveData<Boolean> = pigmentInfo.map { content ->
        content.category.code != 2 || content.subCategory.code == 50
    }
    /**
     * Receives true only when the loaded event's status is OPEN.
     */
    private val _dataChange = MutableLiveData<Boolean>()
    val dataChange: LiveData<Boolean> = _dataChange
    private val _applyResult = MutableLiveData<EventApplyResult>()
    val applyResult: LiveData<EventApplyResult> = _applyResult
    /**
     * Every authentication outcome is wrapped in a new ConsumableEvent, including the false sent
     * on error.
     */
    private val _userAuthenticated = MutableLiveData<ConsumableEvent<Boolean>>()
    val userAuthenticated: LiveData<ConsumableEvent<Boolean>> = _userAuthenticated
    private val _invalidInput = MutableLiveData<ValidationResult>()
    val invalidInput: LiveData<ValidationResult> = _invalidInput

    /**
     * Empty until the event detail loads; it fills the missing-option message in validateForm.
     */
    val currentTitle: String
        get() = pigmentInfo.value?.title ?: ""

    /**
     * For example, ["010", "1234", "5678"] gives "010-1234-5678". Three empty parts give "--",
     * which does not match the cellphone pattern, so validation rejects it.
     */
    val cellphone: String?
        get() = cellphoneParts.value?.joinToString("-")

    fun setMaxCount(count: Int?) {
        maxCount = count
    }

    fun setPigmentId(id: Int) {
        pigmentId = id
    }

    fun getPigmentId(): Int = pigmentId

    // A max count of 0 is sent as no limit
    fun getMaxCountOrNull(): Int? {
        val count = maxCount
        // Worked cases: 0 becomes null, 5 stays 5, and null stays null.
        return if (count == 0) null else count
    }

    fun selectOption(pigmentOption: EventOption) {
        pigmentOrderSelectedOption.value = pigmentOption
        // Also writes the index into the loaded EventDetail in place, so paymentInfo carries the
        // checked option. This does nothing if the detail has not loaded yet, and it emits no new
        // LiveData value.
        pigmentInfo.value?.checkedOptionIndex = pigmentOption.index
    }

    fun applyRecipient(recipient: OrderInfo?) {
        recipientName.value = recipient?.recipientName
        addressDetail.value = recipient?.addressDetail
        zipcode.value = recipient?.zipcode
        address.value = recipient?.address
        // A missing or empty list is replaced with three empty strings, so cellphoneParts always
        // holds a list after this call.
        cellphoneParts.value =
            recipient?.cellphoneParts?.takeIf { it.isNotEmpty() }?.toMutableList() ?: mutableListOf("", "", "")
    }

    /**
     * No checks happen here; the length limits are applied later in validateRecipientInfo.
     */
    fun setZipcodeAndAddress(recipientZipcode: String, recipientAddress: String) {
        address.value = recipientAddress
        zipcode.value = recipientZipcode
    }

    // Checks the recipient fields in order and stops at the first invalid one
    private fun validateRecipientInfo(): ValidationResult {
        // Both formats are read once and then filled with each field's label and, for the length
        // rules, its limit.
        val requiredFormat = resourceProvider.getString(StringRes.required_error_msg_format)
        val maxLengthFormat = resourceProvider.getString(StringRes.max_length_error_msg_format)

        // Limits: the name may have 20 characters, the zipcode 7, and the address and the address
        // detail 255 each.
        val nameResult = FormValidator.validate(
            recipientName.value,
            listOf(
                FormValidator.Required(String.format(requiredFormat, "\ubc1b\ub294\ubd84")),
                FormValidator.MaxLength(20, String.format(maxLengthFormat, "\ubc1b\ub294\ubd84", 20)),
            ),
        )
        if (nameResult is ValidationResult.Invalid) {
            errorField = OrderInfo.ErrorField.RECIPIENT_NAME
            return nameResult
        }

        // The pattern is three hyphen-separated groups: 01 plus one digit, then 3 or 4 digits,
        // then 4 digits. "010-123-4567" matches; "02-1234-5678" does not.
        val cellphoneResult = FormValidator.validate(
            cellphone,
            listOf(
                FormValidator.Required(String.format(requiredFormat, "\ud734\ub300\ud3f0")),
                FormValidator.RegexMatch(
                    "(01\\d)-(\\d{3,4})-(\\d{4})",
                    resourceProvider.getString(StringRes.cellphone_error_msg),
                ),
            ),
        )
        if (cellphoneResult is ValidationResult.Invalid) {
            errorField = OrderInfo.ErrorField.CELLPHONE
            return cellphoneResult
        }

        val zipcodeResult = FormValidator.validate(
            zipcode.value,
            listOf(
                FormValidator.Required(String.format(requiredFormat, "\ubc30\uc1a1\uc9c0")),
                FormValidator.MaxLength(7, String.format(maxLengthFormat, "\ubc30\uc1a1\uc9c0", 7)),
            ),
        )
        if (zipcodeResult is ValidationResult.Invalid) {
            errorField = OrderInfo.ErrorField.ZIP_CODE
            return zipcodeResult
        }

        val addressResult = FormValidator.validate(
            address.value,
            listOf(
                FormValidator.Required(String.format(requiredFormat, "\ubc30\uc1a1\uc9c0")),
                FormValidator.MaxLength(255, String.format(maxLengthFormat, "\ubc30\uc1a1\uc9c0", 255)),
            ),
        )
        if (addressResult is ValidationResult.Invalid) {
            errorField = OrderInfo.ErrorField.ADDRESS
            return addressResult
        }

        val addressDetailResult = FormValidator.validate(
            addressDetail.value,
            listOf(
                FormValidator.Required(String.format(requiredFormat, "\ub098\uba38\uc9c0\uc8fc\uc18c")),
                FormValidator.MaxLength(
                    255,
                    String.format(maxLengthFormat, "\ub098\uba38\uc9c0\uc8fc\uc18c", 255),
                ),
            ),
        )
        if (addressDetailResult is ValidationResult.Invalid) {
            errorField = OrderInfo.ErrorField.ADDRESS_DETAIL
            return addressDetailResult
        }

        // Cleared on success so that getAddressType reports null after a valid pass.
        errorField = null
        return ValidationResult.Valid
    }

    fun validateForm(): Boolean {
        // Reset first, so a failure in a later, non-recipient check leaves errorField null instead
        // of stale.
        errorField = null
        // The one required-field format serves the option, Instagram id and agreement messages.
        val error = resourceProvider.getString(StringRes.required_error_msg_format)
        val recipientResult = validateRecipientInfo()
        if (recipientResult is ValidationResult.Invalid) {
            _invalidInput.value = recipientResult
            return false
        }
        // Order after the recipient fields: option, then Instagram id (INSTAGRAM events only),
        // then the required agreement, then the optional agreement while it is visible.
        if (selectedOption.value == null) {
            val msg = String.format(
                error,
                currentTitle
            )
            _invalidInput.value =
                ValidationResult.Invalid(msg)
            return false
        }
        if (pigmentInfo.value?.eventType == EventType.INSTAGRAM
            && instagramId.value.isNullOrBlank()
        ) {
            val msg = String.format(
                error,
                resourceProvider.getString(StringRes.instagraminfo_idfieldtitle)
            )
            _invalidInput.value =
                ValidationResult.Invalid(msg)
            return false
        }
        // Only an explicit false fails here; a null value passes this check.
        if (personalInformationAgreement.value == false) {
            val msg = String.format(
                error,
                resourceProvider.getString(StringRes.agreement_user)
            )
            _invalidInput.value =
                ValidationResult.Invalid(msg)
            return false
        }
        // Both agreement failures produce the same message text.
        if (optionalInformationVisibility.value == true
            && optionalInformationAgreement.value == false
        ) {
            val msg = String.format(
                error,
                resourceProvider.getString(StringRes.agreement_user)
            )
            _invalidInput.value =
                ValidationResult.Invalid(msg)
            return false
        }
        return true
    }

    fun toggleOptionalAgreement() {
        // Flips the current value; a null value stays null.
        optionalInformationAgreement.value =
            optionalInformationAgreement.value?.let { !it }
    }

    fun toggleTermsAgreement() {
        personalInformationAgreement.value =
            personalInformationAgreement.value?.let { !it }
    }

    /**
     * Asks the server to verify the Instagram id for this user and event, and writes the outcome
     * to instaIdAuth on the main thread.
     */
    fun verifyInstagram() {
        eventRepository.verifyInstagramId(userIdUseCase(), pigmentId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .subscribeCompletable({
                pigmentInstaIdAuth.value = true
            }, {
                pigmentInstaIdAuth.value = false
            })
            .addTo(compositeDisposable)
    }

    /**
     * Fills the form from the application already sent: option, Instagram id and recipient. On
     * failure the option and id are cleared, so validateForm rejects the form until an option is
     * chosen again, and a SearchFailedEvent is reported.
     */
    fun loadPaymentInfo() {
        eventRepository.getApplicationInfo(userIdUseCase(), pigmentId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .subscribeSingle({
                pigmentOrderSelectedOption.value = it.option
                instagramId.value = it.instagramInfo?.id
                applyRecipient(it.recipient)
            }, {
                pigmentOrderSelectedOption.value = null
                instagramId.value = null
                handleFailure(BaseViewModel.SearchFailedEvent())
            })
            .addTo(compositeDisposable)
    }

    /**
     * Fills the recipient fields from the user's saved recipient. A failure reports
     * SearchFailedEvent and leaves the current fields unchanged.
     */
    fun loadRecipient() {
        shoppingRepository.getRecipient(userIdUseCase())
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .subscribeSingle({
                applyRecipient(it)
            }, {
                handleFailure(BaseViewModel.SearchFailedEvent())
            })
            .addTo(compositeDisposable)
    }

    /**
     * doOnEvent hides the progress bar on both success and error. A null maxCount is passed when
     * none is set or when it is 0.
     */
    fun loadEventState() {
        eventRepository.getEventDetail(
            eventId = pigmentId,
            userId = userIdUseCase(),
            maxCount = getMaxCountOrNull()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressBar() }
            .doOnEvent { _, _ -> dismissProgressBar() }
            .subscribeSingle({
                // dataChange is published before pigmentInfo, and optionalInformationVisibility is
                // set after both.
                _dataChange.value = it?.status == OrderStatus.OPEN
                _pigmentInfo.value = it

                optionalInformationVisibility.value =
                    it.category.code == 3 || it.category.code == 22
            }, {
                handleFailure(ErrorEvent())
            })
            .addTo(compositeDisposable)
    }

    /**
     * Only checks authentication and publishes the result on userAuthenticated; the application
     * itself is sent by requestApply. Errors from the use case publish false.
     */
    fun submitPayment() {
        if (!validateForm()) {
            return
        }
        getUserAuthentication().toSingle()
            .doOnSubscribe { showProgressBar() }
            .doOnEvent { _, _ -> dismissProgressBar() }
            .subscribeSingle({
                _userAuthenticated.value = ConsumableEvent(it)
            }, {
                _userAuthenticated.value = ConsumableEvent(false)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Validates again before sending, so calling it directly without submitPayment still enforces
     * every check.
     */
    fun requestApply(confirmed: Boolean = false) {
        if (!validateForm()) {
            return
        }
        var instagramInfo: InstagramInfo? = null
        if (pigmentInfo.value?.eventType == EventType.INSTAGRAM) {
            // The id is trimmed, so "  abc " is sent as "abc"; for events of other types
            // instagramInfo stays null.
            instagramInfo = InstagramInfo(instagramId.value?.trim() ?: "")
        }
        val recipient = OrderInfo(
            recipientName.value,
            cellphone,
            zipcode.value,
            address.value,
            addressDetail.value,
        )
        // validateForm has already rejected a null option, so this return is not reached after a
        // successful validation.
        val option = selectedOption.value ?: return
        val optionId = option.id
        // confirmed is passed through unchanged. The optional agreement is sent as true only when
        // its value is exactly true; null or false sends false.
        eventRepository.applyEvent(
            userIdUseCase(),
            pigmentId,
            optionId,
            recipient,
            instagramInfo,
            confirmed,
            optionalInformationAgreement.value == true,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressBar() }
            .doOnEvent { _, _ -> dismissProgressBar() }
            .subscribeSingle({
                _applyResult.value = EventApplyResult(it.resultType, it.resultData)
            }, {
                handleFailure(BaseViewModel.SearchFailedEvent())
            })
            .addTo(compositeDisposable)
    }

    // ---- the apply form (ApplyEventActivity) calls these by its own names ----

    private val _cancelResult = MutableLiveData<Boolean>()

    /** The agreement boxes as the form observes them. */
    val termsAgreed: LiveData<Boolean> get() = personalInformationAgreement
    val optionalAgreed: LiveData<Boolean> get() = optionalInformationAgreement

    /** The event the form is for, with the option the user checked. */
    val paymentInfo: LiveData<EventDetail> get() = pigmentInfo

    /** The answer to an application: whether it succeeded, else the server's message. */
    val paymentInfoState: LiveData<ApplyState> =
        applyResult.map { ApplyState(it.resultType == EventRepository.RESULT_SUCCESS, it.resultData) }

    fun setEventId(id: Int) = setPigmentId(id)

    fun getEventId(): Int = getPigmentId()

    /**
     * Expose the base class's loading and uiEvent streams under the form's names.
     */
    fun loadingState(): LiveData<Boolean> = loading

    fun errorEvent(): LiveData<ConsumableEvent<base.BaseViewModel2.BaseEvent>> = uiEvent

    /** An open event: the form starts from the user's saved recipient. */
    fun onEventOpen() = loadRecipient()

    /** An event applied to: the form shows the application as it was sent. */
    fun onEventApplied() = loadPaymentInfo()

    /** Withdraws the user's application; the result (true: withdrawn) comes in [getZipSearchResultState]. */
    fun cancelEventApply() {
        // Completion publishes true and any error publishes false, each on the main thread.
        eventRepository.cancelEventApply(userIdUseCase(), pigmentId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .subscribeCompletable({
                _cancelResult.value = true
            }, {
                _cancelResult.value = false
            })
            .addTo(compositeDisposable)
    }

    /**
     * Returns the cancel result from cancelEventApply.
     */
    fun getZipSearchResultState(): LiveData<Boolean> = _cancelResult

    /** The first failed check's message, for the form to show. */
    fun getValidationErrorState(): LiveData<FormValidator.Event> =
        invalidInput.map { FormValidator.Event.Message((it as? ValidationResult.Invalid)?.message.orEmpty()) }

    /** The recipient field the last validation stopped at (null: none of them). */
    fun getAddressType(): OrderInfo.ErrorField? = errorField

    fun getSubmitStatusState(): LiveData<ConsumableEvent<Boolean>> = userAuthenticated

    fun applyEvent(confirmed: Boolean = false) = requestApply(confirmed)

    /**
     * Runs validateForm first, so an invalid form publishes to invalidInput and no authentication
     * check happens.
     */
    fun checkUserVerified() = submitPayment()

    fun setAddress(recipientZipcode: String, recipientAddress: String) =
        setZipcodeAndAddress(recipientZipcode, recipientAddress)

    /** Whether an application went through, and the server's message when it did not. */
    data class ApplyState(val isSuccess: Boolean, val errorMessage: String?)

    companion object

    /**
     * Reported when loadEventState fails; the other loads report BaseViewModel.SearchFailedEvent
     * instead.
     */
    class ErrorEvent : BaseViewModel.Event()
}
