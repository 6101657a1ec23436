package app.intent

import android.content.Context
import android.content.Intent

/** Opens the main screen on the tab at [tabPosition] (MainTab.position), with the tab's [category]. */
interface MainIntent {
    fun create(context: Context, tabPosition: Int, category: Int = 0): Intent
}
