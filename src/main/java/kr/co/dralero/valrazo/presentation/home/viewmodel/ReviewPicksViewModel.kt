/*
 * Loads review picks through a use case on an injected dispatcher, publishes them as a state flow,
 * and turns UI intents into one-shot events. mapIntent converts each ViewIntent into the
 * ViewAction of the same name and fields. handleAction then either starts loadReviewPicks, which
 * writes the shared state, or emits the matching ViewEvent on a shared flow. The view model also
 * holds the layout coordinates most recently reported through updateLayoutCoordinates.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import base.MviViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetReviewPicksUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import logging.Logger
import mvi.Intent
import mvi.IntentEffect
import kk.UiAction
import uimodel.ReviewPickItem
import uimodel.toReviewPickItem

class ReviewPicksViewModel(
    private val getReviewPicksUseCase: GetReviewPicksUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : MviViewModel() {

    /**
     * Read from FeatureFlags once, on the first access of titleValue. State.title is not filled
     * from this cached value; loadReviewPicks reads the flag again on every load.
     */
    private val title: String by lazy { FeatureFlags.reviewPicksTitle() }
    private val _state = MutableStateFlow(ReviewPickState())
    val state = _state.asStateFlow()
    /**
     * This shared flow has no replay and no buffer. Emit suspends until every current collector
     * has the event, and an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<ViewEvent>()
    val eventFlow: SharedFlow<ViewEvent> = _events

    val titleValue: String get() = title

    /**
     * Stays null until updateLayoutCoordinates is first called. The private setter means only that
     * method changes it.
     */
    var layoutCoordinates: LayoutCoordinates? = null
        private set

    fun updateLayoutCoordinates(layoutCoordinates: LayoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates
    }

    /**
     * Every action except FetchReviewPicks launches its own coroutine in viewModelScope to emit a
     * ViewEvent with the same ids and index. This lets handleAction return without suspending. A
     * UiAction that is not a ViewAction matches no branch and does nothing.
     */
    override fun handleAction(action: UiAction) {
        when (action) {
            is ViewAction.FetchReviewPicks -> loadReviewPicks()
            is ViewAction.GoToUserReview -> {
                viewModelScope.launch {
                    _events.emit(ViewEvent.GoToUserReview(action.reviewId))
                }
            }
            is ViewAction.GoToProductDetail -> {
                viewModelScope.launch {
                    _events.emit(ViewEvent.GoToProductDetail(action.productId))
                }
            }
            is ViewAction.UserReviewImpression -> {
                viewModelScope.launch {
                    _events.emit(ViewEvent.UserReviewImpression(action.reviewId, action.index))
                }
            }
            is ViewAction.UserReviewClick -> {
                viewModelScope.launch {
                    _events.emit(ViewEvent.UserReviewClick(action.reviewId, action.index))
                }
            }
            is ViewAction.ReviewProductImpression -> {
                viewModelScope.launch {
                    _events.emit(ViewEvent.ReviewProductImpression(action.productId, action.reviewId, action.index))
                }
            }
            is ViewAction.ReviewProductClick -> {
                viewModelScope.launch {
                    _events.emit(ViewEvent.ReviewProductClick(action.productId, action.reviewId, action.index))
                }
            }
        }
    }

    /**
     * The mapping is one to one and copies fields unchanged, so ViewIntent.UserReviewClick(7, 2)
     * becomes ViewAction.UserReviewClick(7, 2). Any other Intent throws IllegalArgumentException.
     */
    override fun mapIntent(intent: Intent): UiAction {
        return when (intent) {
            is ViewIntent.FetchReviewPicks -> ViewAction.FetchReviewPicks
            is ViewIntent.GoToUserReview -> ViewAction.GoToUserReview(intent.reviewId)
            is ViewIntent.GoToProductDetail -> ViewAction.GoToProductDetail(intent.productId)
            is ViewIntent.UserReviewImpression -> ViewAction.UserReviewImpression(intent.reviewId, intent.index)
            is ViewIntent.UserReviewClick -> ViewAction.UserReviewClick(intent.reviewId, intent.index)
            is ViewIntent.ReviewProductImpression -> ViewAction.ReviewProductImpression(
                intent.productId,
                intent.reviewId,
                intent.index
            )
            is ViewIntent.ReviewProductClick -> ViewAction.ReviewProductClick(intent.productId, intent.reviewId, intent.index)
            else -> throw IllegalArgumentException("Unknown intent : $intent")
        }
    }

    /**
     * The use case runs on ioDispatcher. runCatching turns any Throwable it throws into a failed
     * result, which is logged and then replaced by an empty list. The state is written on success
     * and on failure alike. Each call starts a separate coroutine, so overlapping calls write the
     * state in whatever order they finish.
     */
    fun loadReviewPicks() {
        viewModelScope.launch(ioDispatcher) {
            val result = runCatching {
                getReviewPicksUseCase()
            }.onFailure {
                Logger.logError(it)
            }
            // A failed load leaves the list empty
            _state.update {
                it.copy(
                    title = FeatureFlags.reviewPicksTitle(),
                    reviewPicks = result.getOrDefault(emptyList()).map { it.toReviewPickItem() }
                )
            }
        }
    }

    /**
     * Each constant carries a string equal to its own name.
     */
    enum class ItemType(val type: String) {
        A("A"), B("B"), C("C")
    }

    /**
     * The defaults, an empty title and an empty list, are what collectors see before the first
     * load finishes.
     */
    data class ReviewPickState(
        val title: String = "",
        val reviewPicks: List<ReviewPickItem> = emptyList(),
    ) : IntentEffect

    /**
     * Each subtype has a ViewAction of the same name and fields, and mapIntent relies on that
     * pairing.
     */
    sealed class ViewIntent : Intent {
        data object FetchReviewPicks : ViewIntent()
        data class GoToUserReview(val reviewId: Int) : ViewIntent()
        data class GoToProductDetail(val productId: Int) : ViewIntent()
        data class UserReviewImpression(val reviewId: Int, val index: Int) : ViewIntent()
        data class UserReviewClick(val reviewId: Int, val index: Int) : ViewIntent()
        data class ReviewProductImpression(val productId: Int, val reviewId: Int, val index: Int) : ViewIntent()
        data class ReviewProductClick(val productId: Int, val reviewId: Int, val index: Int) : ViewIntent()
    }

    sealed class ViewAction : UiAction {
        data object FetchReviewPicks : ViewAction()
        data class GoToUserReview(val reviewId: Int) : ViewAction()
        data class GoToProductDetail(val productId: Int) : ViewAction()
        data class UserReviewImpression(val reviewId: Int, val index: Int) : ViewAction()
        data class UserReviewClick(val reviewId: Int, val index: Int) : ViewAction()
        data class ReviewProductImpression(val productId: Int, val reviewId: Int, val index: Int) : ViewAction()
        data class ReviewProductClick(val productId: Int, val reviewId: Int, val index: Int) : ViewAction()
    }

    /**
     * This set mirrors ViewAction except for FetchReviewPicks, whose result goes into the state
     * instead of being emitted as an event.
     */
    sealed class ViewEvent : IntentEffect {
        data class GoToUserReview(val reviewId: Int) : ViewEvent()
        data class GoToProductDetail(val productId: Int) : ViewEvent()
        data class UserReviewImpression(val reviewId: Int, val index: Int) : ViewEvent()
        data class UserReviewClick(val reviewId: Int, val index: Int) : ViewEvent()
        data class ReviewProductImpression(val productId: Int, val reviewId: Int, val index: Int) : ViewEvent()
        data class ReviewProductClick(val productId: Int, val reviewId: Int, val index: Int) : ViewEvent()
    }

    companion object

}
