/*
 * Pages through the user's votes and free posts side by side and merges both into one list sorted
 * by createdAt. Each loadMore requests the next page of every kind that still has one, in
 * parallel, and then stores each kind's cursor and whether more pages remain. refresh cancels any
 * load and starts over from empty state. remove drops a single entry by id and kind.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.FetchVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetMyCommunityPostsUseCase
import logging.Logger
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import vote.VoteState

/**
 * The user's own community list: their votes (users/me/votes) and their free posts (community posts
 * by their id), newest first, each kind paged on its own.
 */
class CommunityMyListViewModel(
    private val fetchVotesUseCase: FetchVotesUseCase,
    private val getMyCommunityPostsUseCase: GetMyCommunityPostsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
) : BaseViewModel() {

    /**
     * A null cursor asks for the first page; hasMore flags start true, and each one turns false
     * once its kind returns no next cursor.
     */
    data class MyListState(
        val items: List<VoteState> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val voteCursor: String? = null,
        val postCursor: String? = null,
        val hasMoreVotes: Boolean = true,
        val hasMorePosts: Boolean = true,
    )

    private val _state = MutableStateFlow(MyListState())
    val state: StateFlow<MyListState> = _state.asStateFlow()

    /**
     * The job is kept so that refresh can cancel a load that is in flight.
     */
    private var loadJob: Job? = null

    /** Loads the first pages again. */
    fun refresh() {
        loadJob?.cancel()
        // The reset state has isLoading false, so the loadMore call after it passes its guard.
        _state.value = MyListState()
        loadMore()
    }

    /** Loads the next page of each kind that has one. */
    fun loadMore() {
        val current = _state.value
        // If votes are exhausted but posts are not, loadMore still runs and requests posts only;
        // if both are exhausted, it does nothing.
        if (current.isLoading || (!current.hasMoreVotes && !current.hasMorePosts)) return
        _state.update { it.copy(isLoading = true, isError = false) }
        loadJob = viewModelScope.launch {
            runCatching {
                // If either request fails, coroutineScope cancels the other one and rethrows, so
                // runCatching sees a single failure.
                coroutineScope {
                    // The result is used as a pair of the votes and the next vote cursor.
                    val votes = async { if (current.hasMoreVotes) fetchVotesUseCase.page(current.voteCursor, PAGE_SIZE) else null }
                    val posts = async {
                        if (current.hasMorePosts) getMyCommunityPostsUseCase.execute(getUserIdUseCase.getUserId(), current.postCursor, PAGE_SIZE) else null
                    }
                    votes.await() to posts.await()
                }
            }.onSuccess { (votes, posts) ->
                val userId = getUserIdUseCase.getUserId()
                // A kind that was not requested is null here and adds no items.
                val newItems = votes?.first.orEmpty().map { VoteState.create(it, true, it.isVoted ?: false) } +
                    posts?.posts.orEmpty().map {
                        VoteState.Item.create(it, userId, FeatureFlags.primaryId, FeatureFlags.secondaryId)
                    }
                // The merge reads the latest state; entries without createdAt sort as an empty
                // string and so come last.
                _state.update { state ->
                    state.copy(
                        items = (state.items + newItems).sortedByDescending { it.createdAt.orEmpty() },
                        isLoading = false,
                        voteCursor = votes?.second ?: state.voteCursor,
                        hasMoreVotes = votes?.second != null,
                        postCursor = posts?.nextCursor ?: state.postCursor,
                        hasMorePosts = posts?.nextCursor != null,
                    )
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                Logger.error(e)
                // The cursors are left unchanged, so retrying loadMore requests the same pages
                // again.
                _state.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }

    /** Drops the vote or post [id] a detail screen deleted. */
    fun remove(id: Int, isPost: Boolean) {
        // Both id and kind must match, since a vote and a post can share an id.
        _state.update { state -> state.copy(items = state.items.filterNot { it.id == id && it.isCommunityBoard == isPost }) }
    }

    companion object {
        /**
         * The page size applies to each kind, so a single loadMore can add up to 40 entries.
         */
        const val PAGE_SIZE = 20
    }
}
