/*
 * Opens the written-review screen from a deep link and takes the starting tab from the tab query
 * parameter. The lateinit factory field must be set before createIntent is called.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.net.Uri
import app.intent.CreateMyWrittenReviewIntent
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

internal class MyReviewDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost
        get() = DeepLinkHost.MY_REVIEW

    internal lateinit var createMyWrittenReviewIntent: CreateMyWrittenReviewIntent

    /**
     * A missing tab parameter becomes "all". Any value that is present is passed on unchanged.
     */
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
    ) = createMyWrittenReviewIntent.create(
        context = context,
        tab = uri.getQueryParameter("tab") ?: "all",
    )
}
