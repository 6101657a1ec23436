package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import communitylist.CommunityPostItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityListResult
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import logging.Logger
import vote.VoteState

/**
 * The community's popular posts (the board's popular banner): the latest free posts of every
 * category, most viewed first and, among equally viewed ones, most commented first.
 */
class CommunityPopularViewModel(
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
) : BaseViewModel() {

    data class PopularState(
        val items: List<VoteState.Item> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    private val _state = MutableStateFlow(PopularState())
    val state: StateFlow<PopularState> = _state.asStateFlow()

    /** Loads the posts and ranks them. */
    fun refresh() {
        _state.value = PopularState(isLoading = true)
        viewModelScope.launch {
            when (val result = getCommunityListUseCase.execute(null, false, true, null, null, PAGE_SIZE)) {
                is CommunityListResult.Success -> {
                    val userId = getUserIdUseCase.getUserId()
                    val ranked = result.options
                        .sortedWith(compareByDescending<CommunityPostItem> { it.viewCount ?: 0 }.thenByDescending { it.commentCount ?: 0 })
                        .map { VoteState.Item.create(it, userId, FeatureFlags.primaryId, FeatureFlags.secondaryId) }
                    _state.value = PopularState(items = ranked)
                }
                is CommunityListResult.Failure -> {
                    Logger.error(result.error)
                    _state.value = PopularState(isError = true)
                }
            }
        }
    }

    /** Drops the post [id] its detail screen deleted. */
    fun remove(id: Int) {
        _state.update { state -> state.copy(items = state.items.filterNot { it.id == id }) }
    }

    companion object {
        /** How many of the latest posts are ranked. */
        const val PAGE_SIZE = 30
    }
}
