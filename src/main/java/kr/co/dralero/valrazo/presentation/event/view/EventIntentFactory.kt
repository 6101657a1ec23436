package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import model.AdEventInfo

/**
 * Opens an event from a list: the screen that shows it depends on its type and on whether it is an
 * ad event ([EventContentActivity.EventIntentRouter]).
 */
interface EventIntentFactory {
    fun create(
        context: Context,
        eventId: Int,
        eventType: Int?,
        commentId: Int?,
        adEventInfo: AdEventInfo?,
        referrer: String?,
        fromPush: Boolean,
    ): Intent
}
