// A stand-in for com.braze.ui.inappmessage.BrazeInAppMessageManager, Braze's in-app message
// display, which no registry here serves. With no Braze server no message ever arrives: it
// records the activity registered for display and each display request.
package com.braze.ui.inappmessage

import android.app.Activity
import java.lang.ref.WeakReference

class BrazeInAppMessageManager private constructor() {
    private var activity: WeakReference<Activity>? = null

    /** How many times a display was requested. */
    var displayRequestCount: Int = 0
        private set

    val registeredActivity: Activity?
        get() = activity?.get()

    fun registerInAppMessageManager(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /**
     * Asks for the next in-app message to be shown. No message is ever received without the Braze
     * server, so nothing is shown and the answer is false.
     */
    fun requestDisplayInAppMessage(): Boolean {
        displayRequestCount++
        return false
    }

    companion object {
        private val instance = BrazeInAppMessageManager()

        @JvmStatic
        fun getInstance(): BrazeInAppMessageManager = instance
    }
}
