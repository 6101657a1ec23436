/*
 * Chooses whether home shows the vote or the free post from the vote variant flag at construction.
 * A Refresh swaps the two only when the variant is 0.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import base.BaseViewModel

class VoteViewModel : BaseViewModel() {

    private val _state = MutableStateFlow<HomeEffect>(HomeEffect.ShowFreePost)
    val stateFlow: StateFlow<HomeEffect> = _state.asStateFlow()

    init {
        loadInitialState()
    }

    fun handleIntent(intent: RefreshIntent) {
        // Variants 1 and 2 pin one view, so Refresh is ignored for them. In variant 0 each Refresh
        // flips the current value, so ShowVote becomes ShowFreePost and back.
        if (intent == RefreshIntent.Refresh && FeatureFlags.getVoteVariant() == 0) {
            when (_state.value) {
                HomeEffect.ShowFreePost -> _state.value = HomeEffect.ShowVote
                HomeEffect.ShowVote -> _state.value = HomeEffect.ShowFreePost
            }
        }
    }

    // 0: 무작위, 1: 투표, 2: 자유글
    fun loadInitialState() {
        // Any variant other than 0, 1 or 2 leaves the initial ShowFreePost in place. Variant 0
        // picks either one with even odds.
        when (FeatureFlags.getVoteVariant()) {
            0 -> _state.value = if ((0..1).random() == 0) HomeEffect.ShowFreePost else HomeEffect.ShowVote
            1 -> _state.value = HomeEffect.ShowVote
            2 -> _state.value = HomeEffect.ShowFreePost
        }
    }

    companion object

}
