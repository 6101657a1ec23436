/*
 * Intents for BrandNotificationTalkViewModel: Fetch loads the talk, and OnScroll pauses
 * auto-refresh.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import mvi.Intent2

sealed class HomeIntent : Intent2 {

    data object Fetch : HomeIntent()
    data object OnScroll : HomeIntent()

}
