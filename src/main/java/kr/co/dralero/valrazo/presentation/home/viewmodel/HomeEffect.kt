/*
 * The two display choices, free post or vote, that VoteViewModel holds as state.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import mvi.UiEvent

sealed class HomeEffect : UiEvent {

    data object ShowFreePost : HomeEffect()
    data object ShowVote : HomeEffect()
}
