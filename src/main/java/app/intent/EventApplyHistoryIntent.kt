package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the history of the events the user applied to. Its tabs are the applied events
 * ([APPLIED_TAB]) and the events the user won ([WINNER_TAB]).
 */
interface EventApplyHistoryIntent {
    /** The history, on the tab [initialTabIndex]. */
    fun create(context: Context, initialTabIndex: Int = APPLIED_TAB): Intent

    /** The history, on the winners' tab when [showWinners], else on the applied events. */
    fun create(context: Context, showWinners: Boolean): Intent =
        create(context, if (showWinners) WINNER_TAB else APPLIED_TAB)

    companion object {
        const val APPLIED_TAB = 0
        const val WINNER_TAB = 1
    }
}
