// A stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, the
// crash reporter), which no registry here serves. Custom keys that would be attached to the next
// crash report are kept in process, in customKeys.
package com.google.firebase.crashlytics

import java.util.concurrent.ConcurrentHashMap

class FirebaseCrashlytics private constructor() {
    private val keys = ConcurrentHashMap<String, String>()

    /** The custom keys set so far, as a crash report would carry them. */
    val customKeys: Map<String, String>
        get() = HashMap(keys)

    /** Sets a key/value pair attached to later crash reports; a later value for a key replaces it. */
    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
