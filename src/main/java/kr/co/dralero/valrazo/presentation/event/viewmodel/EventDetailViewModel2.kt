/*
 * Backs the event detail screen: it keeps one event index, loads that event's detail, summary,
 * comments and wish state through the repository and use cases, and publishes each result in its
 * own LiveData for the screen to observe. The Rx calls that show loading turn the shared indicator
 * on at subscribe and off when the call succeeds or fails, and every subscription goes into the
 * inherited composite disposable. Screen intents pass through toAction and then handleAction and
 * come out as ViewState values on the events flow, while requests from the web content become
 * states on the webState flow. The index must be set through setEventIndexValue or eventId before
 * any load, because each load reads it at call time.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers

import logging.Logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxkotlin.addTo
import ce.AccuseEventCommentUseCase
import di.AccuseCommentOptionsUseCase
import jc.User
import kg.Comment
import mvi.Intent2
import kk.Intents
import kk.UiAction
import kk.UiActions
import kk.ViewState
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.presentation.event.data.EventRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeBy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import lc.AccuseOptionMapper
import config.EventDetail
import config.EventProduct
import config.EventSummary
import config.EventToggleResult
import base.BaseViewModel2
import base.MviViewModel
import xb.EventBanner
import resource.ResourceUtil
import androidx.lifecycle.map
import bridge.WebViewAction
import config.EventStatus
import model.PushSettingDialogState
import web.PendingWebCallback
import web.ViewState as WebViewState

class EventDetailViewModel2(
    private val eventRepository: EventRepository,
    private val getUserUseCase: GetUserUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getAccuseBeautyonCommentOptionsUseCase: AccuseCommentOptionsUseCase,
    private val accuseEventCommentUseCase: AccuseEventCommentUseCase
) : MviViewModel()
{
    //region mvi
    private val eventFlow = MutableSharedFlow<ViewState>()

    /**
     * Zero means no event has been chosen yet; loadEventDetail treats it as invalid and sends
     * InvalidEventIndex without calling the server.
     */
    var eventIndex = 0
        private set

    /**
     * eventFlow has no replay and no buffer, so a ViewState emitted while nothing collects is
     * lost, and an emit waits until every current collector has taken it.
     */
    val events: SharedFlow<ViewState> = eventFlow

    //endregion

    //region mutable
    private val _detail = MutableLiveData<EventDetail>()
    /**
     * Set by loadEventDetail; the getters below read its current value, so they give null until
     * the first load has landed.
     */
    val detail: LiveData<EventDetail> = _detail

    private val _favorite = MutableLiveData<Boolean>()
    val favorite: LiveData<Boolean> = _favorite

    private val _toggleResult = MutableLiveData<EventToggleResult>()
    val toggleResult: LiveData<EventToggleResult> = _toggleResult

    private val _summary = MutableLiveData<EventSummary>()
    val summary: LiveData<EventSummary> = _summary

    private val _accuseResult = MutableLiveData<Pair<Comment, Boolean>>()
    val accuseResult: LiveData<Pair<Comment, Boolean>> = _accuseResult

    /**
     * Holds ResourceUtil success or failure values from writeComment; it is typed Any, so readers
     * cast, as postCommentResult does.
     */
    private val _commentResult = MutableLiveData<Any>()
    val commentResult: LiveData<Any> = _commentResult

    private val _comments= MutableLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>> = _comments
    //endregion

    //region 캡슐화
    val detailBanner: EventBanner?
        get() = detail.value?.banner

    val detailTitle: String?
        get() = detail.value?.title

    val detailProduct: EventProduct?
        get() = detail.value?.product

    val detailDescription: String?
        get() = detail.value?.description

    /**
     * Each read calls the use case again; neither the user nor the id is cached here.
     */
    val user: User
        get() = getUserUseCase.execute()

    val userId: String
        get() = getUserIdUseCase.execute()
    //endregion

    fun setEventIndexValue(value: Int) {
        eventIndex = value
    }

    /**
     * Returns a new LiveData on every call, so each caller sees only its own report; the event is
     * the current eventIndex, and the outcome arrives wrapped by ResourceUtil.ResultFactory as
     * success or failure.
     */
    fun reportComment(commentId: Int, reason: String): LiveData<Any> {
        val liveData = MutableLiveData<Any>()

        accuseEventCommentUseCase.execute(eventIndex, commentId, reason)
            .subscribeBy({
                liveData.postValue(ResourceUtil.ResultFactory.success(it))
            }, {
                liveData.postValue(ResourceUtil.ResultFactory.failure(it))
            })
            .addTo(compositeDisposable)

        return liveData
    }

    /**
     * A failed lookup is ignored, so favorite keeps its last value.
     */
    fun fetchLikeStatus(productId: Long) {
        eventRepository.getLikeStatus(productId)
            .subscribeBy({
                _favorite.postValue(it)
            }, { })
            .addTo(compositeDisposable)
    }

    /**
     * Unlike reportComment, this posts the comment paired with the server's boolean to
     * accuseResult and turns any error into a CommentReportFailure event rather than a failure
     * value.
     */
    fun accuseComment(eventId: Int, comment: Comment) {
        eventRepository
                .accuseComment(eventId, comment.id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                        {
                            _accuseResult.postValue(Pair(comment, it))
                        },
                        {
                            sendEvent(CommentReportFailure())
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * On success detail is posted; on error the screen gets the same InvalidEventIndex event as
     * for a zero index.
     */
    fun loadEventDetail() {
        if (eventIndex == 0) {
            Logger.d("이벤트 상세에서 eventIndex가 0인 경우")
            sendEvent(InvalidEventIndex())
        } else {
            // doOnEvent runs on both success and error, so the loading indicator started in
            // doOnSubscribe is hidden whichever way the call ends.
            eventRepository.getEventDetail(eventIndex, getUserIdUseCase.execute(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy({
                    _detail.postValue(it)
                }, {
                    sendEvent(InvalidEventIndex())
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * Reads eventIndex as it stands when called; errors are dropped, so summary keeps its previous
     * value.
     */
    fun loadSummary() {
        eventRepository.getEventSummary(eventIndex, getUserIdUseCase.execute())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy({
                _summary.postValue(it)
            }, { })
            .addTo(compositeDisposable)
    }

    /**
     * Each call starts a coroutine in viewModelScope and returns a fresh LiveData; every list the
     * use case emits is mapped option by option and posted as a success, and an upstream error
     * reaches catch and is posted as a failure.
     */
    fun observeAccuseOptions(): LiveData<Any> {
        val liveData = MutableLiveData<Any>()

        viewModelScope.launch {
            getAccuseBeautyonCommentOptionsUseCase.execute()
                .catch {
                    liveData.postValue(ResourceUtil.ResultFactory.failure(it))
                }
                .collect {
                    val resultList = it.map { option -> AccuseOptionMapper.map(option) }

                    liveData.postValue(ResourceUtil.ResultFactory.success(resultList))
                }
        }

        return liveData
    }

    /**
     * Replaces the whole comments list with what was fetched; errors leave the list unchanged.
     */
    fun loadComments(position: Int, count: Int) {
        eventRepository.getComments(position, count, 50)
            .subscribeBy({
                _comments.postValue(it)
        }, { })
            .addTo(compositeDisposable)
    }

    /**
     * Until detail has loaded this answers true.
     */
    fun getLikedState(productId: Long): Boolean {
        return detail.value?.isLiked(productId) ?: true
    }

    /**
     * isLiked is the wanted end state: true adds the event to the user's favorites, false removes
     * it; the result goes to toggleResult and errors are dropped.
     */
    fun toggleFavorite(isLiked: Boolean) {
        val eventCall = if (!isLiked) {
            eventRepository.removeFavorite(getUserIdUseCase.execute(), eventIndex)
        } else {
            eventRepository.addFavorite(getUserIdUseCase.execute(), eventIndex)
        }

        eventCall.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy({
                _toggleResult.postValue(it)
        }, { })
            .addTo(compositeDisposable)
    }

    /**
     * The eventIndex parameter, not the property, picks the event. A failure is reported twice: as
     * a failure value on commentResult and as a CommentWriteFailure event.
     */
    fun writeComment(eventIndex: Int, comment: String, parentId: Int?, deviceInfo: String) {

        eventRepository.writeComment(eventIndex, comment, parentId, deviceInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                        {
                            _commentResult.postValue(ResourceUtil.ResultFactory.success(it))
                        },
                        {
                            _commentResult.postValue(ResourceUtil.ResultFactory.failure(it))
                            sendEvent(CommentWriteFailure())
                        }
                )
                .addTo(compositeDisposable)
    }

    //region mvi
    override fun toAction(intent: Intent2): UiAction {
        // Intents without a case here become UiActions.Unknown, which handleAction has no branch
        // for, so they end there.
        return when (intent) {
            is Intents.Favorite -> UiActions.Favorite(intent.value)
            is Intents.Refresh -> UiActions.Refresh
            is Intents.Report -> UiActions.Report(intent.value)
            is Intents.Comment -> UiActions.Comment(intent.value)
            is Intents.Toggle -> UiActions.Toggle(intent.value)
            is Intents.Accuse -> UiActions.Accuse(intent.value)
            is Intents.Load -> UiActions.Load(intent.value)
            else -> UiActions.Unknown
        }
    }

    /**
     * Each action launches its own coroutine because emit can suspend until collectors take the
     * state, so the caller never waits; each branch emits the ViewState of the same name carrying
     * the same value.
     */
    override fun handleAction(action: UiAction) {
        when (action) {
            is UiActions.Favorite -> viewModelScope.launch {
                eventFlow.emit(ViewState.Favorite(action.value))
            }
            is UiActions.Refresh -> viewModelScope.launch {
                eventFlow.emit(ViewState.Refresh)
            }
            is UiActions.Report -> viewModelScope.launch {
                eventFlow.emit(ViewState.Report(action.value))
            }
            is UiActions.Comment -> viewModelScope.launch {
                eventFlow.emit(ViewState.Comment(action.value))
            }
            is UiActions.Toggle -> viewModelScope.launch {
                eventFlow.emit(ViewState.Toggle(action.value))
            }
            is UiActions.Accuse -> viewModelScope.launch {
                eventFlow.emit(ViewState.Accuse(action.value))
            }
            is UiActions.Load -> viewModelScope.launch {
                eventFlow.emit(ViewState.Load(action.value))
            }
        }
    }
    //endregion

    //region the event detail screen (EventContentActivity) reads the members above under these names
    /** The event shown: the index the screen's intent names. */
    var eventId: Int
        get() = eventIndex
        set(value) = setEventIndexValue(value)

    val eventContent: LiveData<EventDetail>
        get() = detail

    val eventStatus: EventStatus?
        get() = detail.value?.status

    val title: String?
        get() = detailTitle

    val imageUrl: String?
        get() = detail.value?.imageUrl

    /** The brand that runs the event; null when the server named none. */
    val brand: event.EventDetail.EventBrand?
        get() = detail.value?.brand?.takeIf { it.id != 0 }

    val isLoading: LiveData<Boolean>
        get() = loading

    private val _deleteCommentResult = MutableLiveData<Pair<Comment, Boolean>>()

    /** The delete of a comment: the comment and whether the server removed it. */
    val deleteCommentResult: LiveData<Pair<Comment, Boolean>>
        get() = _deleteCommentResult

    /**
     * Each read builds a new mapped LiveData over commentResult; the cast matches what
     * writeComment posts there.
     */
    @Suppress("UNCHECKED_CAST")
    val postCommentResult: LiveData<ResourceUtil<Comment>>
        get() = commentResult.map { it as ResourceUtil<Comment> }

    val wishResult: LiveData<EventToggleResult>
        get() = toggleResult

    /** The reasons a comment can be reported for, by name; each read asks the server anew. */
    val reportReasons: LiveData<ResourceUtil<List<String>>>
        get() = observeAccuseOptions().map { result ->
            @Suppress("UNCHECKED_CAST")
            val options = result as ResourceUtil<List<AccuseOptionMapper.ReportReason>>
            // Example: options named Spam and Abuse become the list [Spam, Abuse]; a success with
            // null data becomes an empty list, and a failure passes its error through.
            if (options.isSuccess) ResourceUtil.ResultFactory.success(options.data.orEmpty().map { it.name })
            else ResourceUtil.ResultFactory.failure(options.error)
        }

    private val _pushSettingDialog = MutableLiveData<PushSettingDialogState>()
    val pushSettingDialog: LiveData<PushSettingDialogState> = _pushSettingDialog

    private val _noticeConfirmed = MutableLiveData<Boolean>()
    val noticeConfirmed: LiveData<Boolean> = _noticeConfirmed

    /** When the user last saw the push-setting notice (epoch ms, 0: never). */
    private var noticeConfirmTime = 0L

    /**
     * Seeds the last time the notice was seen; left alone the field stays 0 and the first added
     * wish always shows the notice.
     */
    fun setNoticeConfirmTime(time: Long) {
        noticeConfirmTime = time
    }

    /**
     * With no replay, a state sent while nothing collects is dropped; the 16 extra slots let
     * tryEmit hold up to 16 states for a slow collector without suspending, and past that tryEmit
     * discards the state.
     */
    private val webStates = MutableSharedFlow<WebViewState>(extraBufferCapacity = 16)
    val webState: SharedFlow<WebViewState> = webStates

    fun loadEventContent() = loadEventDetail()

    /**
     * With no detail loaded yet, applying counts as open.
     */
    fun isApplyClosed(now: Long): Boolean = detail.value?.isApplyPeriodOver(now) ?: false

    /** Deletes the user's own [comment]; the result (the comment, whether it went) is deleteCommentResult. */
    fun deleteComment(eventId: Int, comment: Comment) {
        // An error is posted as (comment, false), the same shape as a refusal from the server.
        eventRepository.deleteComment(eventId, comment.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy({ _deleteCommentResult.postValue(Pair(comment, it)) }, { _deleteCommentResult.postValue(Pair(comment, false)) })
            .addTo(compositeDisposable)
    }

    fun postComment(eventIndex: Int, comment: String, parentId: Int?, deviceInfo: String) =
        writeComment(eventIndex, comment, parentId, deviceInfo)

    /**
     * [isWished] is the state before the tap: a wished event is removed, another one added. Adding
     * a wish shows the push-setting notice when the user has not seen it for [NOTICE_INTERVAL_MILLIS].
     */
    fun toggleWish(isWished: Boolean) {
        // Trace: isWished false calls toggleFavorite(true) and so addFavorite; isWished true calls
        // toggleFavorite(false) and so removeFavorite.
        toggleFavorite(!isWished)
        val now = System.currentTimeMillis()
        // Only an add checks the notice. With noticeConfirmTime 0 the first add passes; an add 3
        // days later (259,200,000 ms) stays under the interval and shows nothing, while one 8 days
        // later shows the dialog and restarts the count.
        if (!isWished && now - noticeConfirmTime > NOTICE_INTERVAL_MILLIS) {
            noticeConfirmTime = now
            // These assign value rather than calling postValue, so toggleWish must run on the main
            // thread; the dialog state carries the title, which is null before detail has loaded.
            _pushSettingDialog.value = PushSettingDialogState(detailTitle)
            _noticeConfirmed.value = true
        }
    }

    /** The winners are out: asks for the user's result, then reloads the event so its status shows it. */
    fun requestEventResult() {
        // The result body itself is not used; the fresh status arrives through detail after the
        // reload, and the reload shows its own loading span.
        eventRepository.getEventResult(eventIndex, getUserIdUseCase.execute())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy({ loadEventDetail() }, { sendEvent(InvalidEventIndex()) })
            .addTo(compositeDisposable)
    }

    /** What the event's web content asks of the screen, as the state the screen handles. */
    fun handleWebAction(action: Any) {
        // Actions with no case here map to null, and the elvis return leaves without emitting.
        // Share example: title Sale and message Today join as two lines; a null message leaves
        // just Sale, and a missing imageUrl becomes an empty string.
        val state = when (action) {
            is WebViewAction.Loading -> if (action.isDone) WebViewState.HideLoading else WebViewState.ShowLoading
            is WebViewAction.Done -> WebViewState.HideLoading
            is WebViewAction.Title -> WebViewState.UpdateTitle(action.title)
            is WebViewAction.RequestLocation -> WebViewState.RequestLocation(action.callbackId)
            is WebViewAction.RequestPush -> WebViewState.CheckAppAlarm(action.callbackId)
            is WebViewAction.OpenNotificationSettings -> WebViewState.CheckAppAlarm(action.callbackId)
            is WebViewAction.Share -> WebViewState.Share(
                PendingWebCallback(action.request.callbackId, imageUrl.orEmpty(), listOfNotNull(action.request.title, action.request.message).joinToString("\n"))
            )
            is WebViewAction.Result -> WebViewState.Close
            else -> null
        } ?: return
        webStates.tryEmit(state)
    }
    //endregion

    class InvalidEventIndex: BaseViewModel2.BaseEvent()

    /**
     * Sent by writeComment on error, next to the failure value on commentResult.
     */
    class CommentWriteFailure: BaseViewModel2.BaseEvent()

    /**
     * Sent by accuseComment on any error.
     */
    class CommentReportFailure: BaseViewModel2.BaseEvent()

    /**
     * NOTICE_INTERVAL_MILLIS is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, compared in toggleWish
     * with the time since noticeConfirmTime.
     */
    companion object {
        /** How long the push-setting notice stays away once seen: a week. */
        const val NOTICE_INTERVAL_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}
