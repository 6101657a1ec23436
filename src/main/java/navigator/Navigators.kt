package navigator

import android.content.Context
import android.content.Intent

/** The goods' questions and answers (the ask list) of a goods id. */
typealias AskListIntent = app.intent.TrendNavigator

/** A ValraZo-plus content, opened at a comment. */
typealias HwahaePlusContentIntent = app.intent.CreateValrazoPlusContentIntent

/** The user's news screen. */
typealias ProfileIntent = app.intent.ProfileNavigator

/** An event's content page (EventContentActivity), opened at [commentId] when one is given. */
interface ContentIntent {
    fun createIntent(context: Context, eventId: Int, commentId: Int? = null): Intent
}
