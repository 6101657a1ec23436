/*
 * Runs the network calls behind deep-link actions and turns their results into LiveData values or
 * one-off events for the screen. Each public method starts one Rx chain from a use case or
 * repository. The chain's doFinally calls hideLoading after either success or error, and the
 * subscription is added to the base disposables. Successes land in a LiveData field. Failures
 * either post an event, fill errorMessage, or, for the pigment review check, parse the HTTP error
 * body into message and redirectLink. Those two fields are set before ShowCouponEvent is posted,
 * so the screen can read them when the event arrives.
 */
package kr.co.dralero.valrazo.presentation.link

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepository
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.PostUserPointPresetUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserAuthenticationUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeBy
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags as RemoteConfigManager
import rx.applySchedulers
import eventapply.EventApplyResult
import pointpreset.PointPresetUiModel
import retrofit2.HttpException
import coupon.CouponDownloadResult
import apierror.ApiErrorResponse
import pigmentreview.PigmentReviewError
import pigmentreview.FetchPigmentReviewValidateUseCase
import base.BaseViewModel
import disposable.addTo
import response.ErrorResponse

class LinkViewModel(
    private val userRepository: UserRepository,
    private val commerceRepository: CommerceRepository,
    private val fetchPigmentReviewValidateUseCase: FetchPigmentReviewValidateUseCase,
    private val getUserAuthentication: GetUserAuthenticationUseCase,
    private val postUserPointPresetUseCase: PostUserPointPresetUseCase
) : BaseViewModel() {

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _reviewResult = MutableLiveData<EventApplyResult>()
    val reviewResult: LiveData<EventApplyResult> get() = _reviewResult

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> get() = _loading

    private val _notEligible = MutableLiveData<Boolean>()
    val notEligible: LiveData<Boolean> get() = _notEligible

    private val _pointPreset: MutableLiveData<PointPresetUiModel> = MutableLiveData()
    val pointPreset: LiveData<PointPresetUiModel> get() = _pointPreset

    private val _couponResult = MutableLiveData<CouponDownloadResult>()
    val couponResult: LiveData<CouponDownloadResult> get() = _couponResult

    /**
     * Filled from the error body of a failed pigment review check; it is read together with
     * redirectLink.
     */
    var message: String = ""

    /**
     * A non-empty value after a failed pigment review check leads to ShowCouponEvent; an empty one
     * leads to SearchFailedEvent.
     */
    var redirectLink: String = ""

    /**
     * One-off signals sent through postEvent, unlike the LiveData fields above, which keep their
     * last value for new observers.
     */
    class LoginRequiredEvent: BaseViewModel.BaseEvent()
    class ErrorEvent(val throwable: Throwable): BaseViewModel.BaseEvent()
    class ShowCouponEvent: BaseViewModel.BaseEvent()
    class PigmentReviewWriteEvent: BaseViewModel.BaseEvent()

    init {
        initialize()
    }

    /**
     * The use case's Boolean result is written to loading, and an error writes false.
     */
    fun checkAuthentication() {
        getUserAuthentication.execute()
            .applySchedulers()
            .doFinally { hideLoading() }
            .subscribeBy({
                _loading.value = it
            }, {
                _loading.value = false
            }).addTo(disposables())
    }

    fun checkPigmentReviewEligibility() {
        // The event id is read from remote config on every call, so the event being checked can
        // change without code changes.
        val eventId = RemoteConfigManager.getInt("pigment_review_write_event_id")

        fetchPigmentReviewValidateUseCase.execute(eventId)
            .applySchedulers()
            .doFinally { hideLoading() }
            .subscribeBy({
                // Order matters: the login check comes first, then a review count of zero allows
                // writing. Any other count, for example reviewCount 1, sets notEligible to true.
                if(it.isLoginRequired) {
                    postEvent(LoginRequiredEvent())
                } else if (it.reviewCount == 0) {
                    postEvent(PigmentReviewWriteEvent())
                } else {
                    _notEligible.value = true
                }
            }, {
                // The error body carries the message and the link to show
                try {
                    // A non-HTTP error gives a null body string here. Any exception while parsing
                    // or mapping is caught below and posts SearchFailedEvent.
                    val result = PigmentReviewError.from(
                        Gson().fromJson(
                            (it as? HttpException)?.response()
                                ?.errorBody()?.string(),
                            ErrorResponse::class.java
                        )
                    )

                    message = result.message
                    redirectLink = result.link
                } catch (ex: JsonSyntaxException) {
                    postEvent(BaseViewModel.SearchFailedEvent())
                    return@subscribeBy
                } catch (ex: Exception) {
                    postEvent(BaseViewModel.SearchFailedEvent())
                    return@subscribeBy
                }

                // Runs after the try block whether or not parsing succeeded, so the link alone
                // decides between ShowCouponEvent and SearchFailedEvent.
                if (redirectLink.isNotEmpty()) postEvent(ShowCouponEvent()) else postEvent(
                    BaseViewModel.SearchFailedEvent()
                )
            }).addTo(disposables())
    }

    /** The server's own message in a conflict answer's body; null when the body is not that JSON. */
    private fun conflictMessage(error: HttpException): String? =
        error.response()?.errorBody()?.string()?.let { json ->
            try {
                Gson().fromJson(json, ApiErrorResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                null
            }
        }?.error?.message

    fun fetchPointPreset(id: Int) {
        postUserPointPresetUseCase.execute(id)
            .applySchedulers()
            .doFinally { hideLoading() }
            .subscribeBy({
                _pointPreset.value = PointPresetUiModel.from(it)
            }, {
                // On a conflict the server's own message is shown
                if (it is HttpException && it.code() == 409) {
                    conflictMessage(it)?.let { body ->
                        _errorMessage.postValue(body)
                    }
                } else {
                    // Every other failure gets this fixed retry message instead of the server's.
                    _errorMessage.postValue("포인트를 받지 못했어요. 다시 시도해 주세요.")
                }
            }).addTo(disposables())
    }

    fun submitPigmentReview(
        eventIndex: String,
        deviceId: String,
        applicationId: String
    ) {
        // There is no applySchedulers on this chain; postValue hands the result to observers on
        // the main thread from whatever thread emits it.
        userRepository.applyEvent(eventIndex, deviceId, applicationId)
            .doFinally { hideLoading() }
            .subscribeBy({
                _reviewResult.postValue(it)
            }, {
                postEvent(ErrorEvent(it))
            }).addTo(disposables())
    }

    fun downloadCoupon(couponId: String) {
        commerceRepository.downloadCoupon(couponId)
            .doFinally { hideLoading() }
            .subscribeBy({
                _couponResult.postValue(it)
            }, {
                // On a conflict the server's own message is shown
                if (it is HttpException && it.code() == 409) {
                    conflictMessage(it)?.let { body ->
                        _errorMessage.postValue(body)
                    }
                } else {
                    postEvent(ErrorEvent(it))
                }
            }).addTo(disposables())
    }

    companion object
}
