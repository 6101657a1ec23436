package kr.co.dralero.valrazo.common.extension

import android.content.Context
import android.provider.Settings

/**
 * Whether the developer option "Don't keep activities" is on: every activity is finished as soon
 * as the user leaves it, so a screen that waits for another's result cannot get it.
 */
fun Context.isAlwaysFinishActivitiesEnabled(): Boolean =
    Settings.Global.getInt(contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0
