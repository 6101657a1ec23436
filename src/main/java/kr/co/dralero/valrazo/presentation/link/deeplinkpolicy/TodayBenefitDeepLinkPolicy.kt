/*
 * Resolves TODAY_BENEFIT links by returning the injected RecentNavigator's openRecent intent. No
 * query parameters or path segments are read and the channel is unused, so every link with this
 * host lands on the same screen.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.RecentNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class TodayBenefitDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.TODAY_BENEFIT

    @Inject
    lateinit var createTodayBenefitsIntent: RecentNavigator

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        return createTodayBenefitsIntent.openRecent(context)
    }
}
