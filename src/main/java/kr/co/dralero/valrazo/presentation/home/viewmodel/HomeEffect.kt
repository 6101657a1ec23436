package kr.co.dralero.valrazo.presentation.home.viewmodel

import kk.UiEvent

/**
 * Which home card VoteViewModel shows; ShowFreePost is its initial value.
 */
sealed class HomeEffect : UiEvent {

    data object ShowFreePost : HomeEffect()
    data object ShowVote : HomeEffect()
}
