/*
 * Maps the point list link to one screen intent built from the context alone. The link's query and
 * channel are ignored, and buildBackStack is not overridden.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.OnboardingIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

/**
 * 포인트 내역 딥링크.
 */
class PointListPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.POINT_LIST

    @Inject lateinit var pointListIntent: OnboardingIntentFactory

    // region buildIntent
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // Any parameters on the link are dropped here.
        return pointListIntent.createIntent(context)
    }
    // endregion
}
