/*
 * The talk card stays in Loading until Success arrives. The Success data may still be Empty when
 * there is no message.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationTalkUiState

/** The brand notification talk card's load state. */
sealed class BrandNotificationTalkEvent {
    data object Loading : BrandNotificationTalkEvent()
    data class Success(val data: BrandNotificationTalkUiState) : BrandNotificationTalkEvent()
}
