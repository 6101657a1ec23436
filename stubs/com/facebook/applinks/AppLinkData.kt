// A stand-in for com.facebook.applinks.AppLinkData, the Facebook SDK's deferred app links, which
// needs Facebook's servers (the install's ad click is looked up there). With no such server here,
// no ad click is known for this install: the lookup answers that there is no deferred link.
package com.facebook.applinks

import android.content.Context
import android.net.Uri

class AppLinkData private constructor(
    /** The link the ad pointed at, which the app opens after install. */
    val targetUri: Uri?,
) {
    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        /** Looks up the deferred link of this install; calls back with null when there is none. */
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) {
            completionHandler.onDeferredAppLinkDataFetched(null)
        }
    }
}
