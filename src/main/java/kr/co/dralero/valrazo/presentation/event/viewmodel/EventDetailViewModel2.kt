package kr.co.dralero.valrazo.presentation.event.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers

import logging.Logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ba.addTo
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
     * Starts at 0 until setEventIndexValue is called. Only loadEventDetail checks for 0; the
     * summary, favorite and report calls send whatever value is stored.
     */
    var eventIndex = 0
        private set

    /**
     * With no replay, states emitted while nothing is collecting are dropped.
     */
    val events: SharedFlow<ViewState> = eventFlow

    //endregion

    //region mutable
    private val _detail = MutableLiveData<EventDetail>()
    val detail: LiveData<EventDetail> = _detail

    private val _favorite = MutableLiveData<Boolean>()
    val favorite: LiveData<Boolean> = _favorite

    private val _toggleResult = MutableLiveData<EventToggleResult>()
    val toggleResult: LiveData<EventToggleResult> = _toggleResult

    private val _summary = MutableLiveData<EventSummary>()
    val summary: LiveData<EventSummary> = _summary

    private val _accuseResult = MutableLiveData<Pair<Comment, Boolean>>()
    val accuseResult: LiveData<Pair<Comment, Boolean>> = _accuseResult

    private val _commentResult = MutableLiveData<Any>()
    val commentResult: LiveData<Any> = _commentResult

    private val _comments= MutableLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>> = _comments
    //endregion

    //region 캡슐화
    val detailBanner: EventBanner?
        get() = detail.value?.banner

    /**
     * These getters read the current detail and stay null until loadEventDetail succeeds.
     */
    val detailTitle: String?
        get() = detail.value?.title

    val detailProduct: EventProduct?
        get() = detail.value?.product

    val detailDescription: String?
        get() = detail.value?.description

    /**
     * Read anew from the use case on every access, not cached.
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
     * Each call returns its own LiveData that receives one success or failure result for the
     * current eventIndex.
     */
    fun reportComment(commentId: Int, reason: String): LiveData<Any> {
        val liveData = MutableLiveData<Any>()

        accuseEventCommentUseCase.execute(eventIndex, commentId, reason)
            .subscribeBy({
                liveData.p(ResourceUtil.ResultFactory.success(it))
            }, {
                liveData.p(ResourceUtil.ResultFactory.failure(it))
            })

        return liveData
    }

    fun fetchLikeStatus(productId: Long) {
        eventRepository.getLikeStatus(productId)
            .subscribeBy({
                _favorite.p(it)
            }, { })
            .addTo(compositeDisposable)
    }

    fun accuseComment(eventId: Int, comment: Comment) {
        // Loading is shown on subscribe and hidden by doOnEvent on both success and error.
        eventRepository
                .accuseComment(eventId, comment.id)
                .u(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                        {
                            // The comment travels with the result so the observer knows which
                            // comment was accused.
                            _accuseResult.p(Pair(comment, it))
                        },
                        {
                            // Failure comes out as a one-off event, and accuseResult keeps its
                            // last value.
                            sendEvent(CommentReportFailure())
                        }
                )
                .addTo(compositeDisposable)
    }

    fun loadEventDetail() {
        // Zero is treated as the unset index, so no request is made and the screen gets
        // InvalidEventIndex instead.
        if (eventIndex == 0) {
            Logger.d("이벤트 상세에서 eventIndex가 0인 경우")
            sendEvent(InvalidEventIndex())
        } else {
            eventRepository.getEventDetail(eventIndex, getUserIdUseCase.execute(), true)
                .u(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy({
                    _detail.p(it)
                }, {
                    // A failed load is reported the same way as a zero index.
                    sendEvent(InvalidEventIndex())
                })
                .addTo(compositeDisposable)
        }
    }

    fun loadSummary() {
        eventRepository.getEventSummary(eventIndex, getUserIdUseCase.execute())
            .u(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy({
                _summary.p(it)
            }, { })
            .addTo(compositeDisposable)
    }

    fun observeAccuseOptions(): LiveData<Any> {
        val liveData = MutableLiveData<Any>()

        viewModelScope.launch {
            getAccuseBeautyonCommentOptionsUseCase.execute()
                .catch {
                    liveData.p(ResourceUtil.ResultFactory.failure(it))
                }
                .collect {
                    // The catch sits before collect, so an upstream error becomes a failure result
                    // instead of reaching viewModelScope.
                    val resultList = it.map { option -> AccuseOptionMapper.map(option) }

                    liveData.p(ResourceUtil.ResultFactory.success(resultList))
                }
        }

        return liveData
    }

    fun loadComments(position: Int, count: Int) {
        eventRepository.getComments(position, count, 50)
            .subscribeBy({
                _comments.p(it)
        }, { })
            .addTo(compositeDisposable)
    }

    fun getLikedState(productId: Long): Boolean {
        // Until the detail has loaded this answers true for any product.
        return detail.value?.isLiked(productId) ?: true
    }

    fun toggleFavorite(isLiked: Boolean) {
        // isLiked is the state to end up in: false removes the favorite and true adds it.
        val eventCall = if (!isLiked) {
            eventRepository.removeFavorite(getUserIdUseCase.execute(), eventIndex)
        } else {
            eventRepository.addFavorite(getUserIdUseCase.execute(), eventIndex)
        }

        eventCall.u(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy({
                _toggleResult.p(it)
        }, { })
            .addTo(compositeDisposable)
    }

    /**
     * This parameter shadows the eventIndex property, so the comment is posted to the index passed
     * in, not the stored one.
     */
    fun writeComment(eventIndex: Int, comment: String, parentId: Int?, deviceInfo: String) {

        eventRepository.writeComment(eventIndex, comment, parentId, deviceInfo)
                .u(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                        {
                            _commentResult.p(ResourceUtil.ResultFactory.success(it))
                        },
                        {
                            // Failure is posted as a result and also sent as an event, so either
                            // observer can react.
                            _commentResult.p(ResourceUtil.ResultFactory.failure(it))
                            sendEvent(CommentWriteFailure())
                        }
                )
                .addTo(compositeDisposable)
    }

    //region mvi
    override fun toAction(intent: Intent2): UiAction {
        // Intents without a matching branch become UiActions.Unknown.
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

    override fun handleAction(action: UiAction) {
        // Unknown has no branch here, so nothing is emitted for it.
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

    class InvalidEventIndex: BaseViewModel2.BaseEvent()

    class CommentWriteFailure: BaseViewModel2.BaseEvent()

    class CommentReportFailure: BaseViewModel2.BaseEvent()
}
