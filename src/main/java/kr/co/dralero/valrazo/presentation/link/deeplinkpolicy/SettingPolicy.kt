/*
 * Maps the setting link host to the settings screen intent, built from the context only. No back
 * stack is supplied here, and the uri and channel go unused.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.SettingIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

/**
 * 설정 딥링크.
 */
class SettingPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.SETTING

    @Inject lateinit var createSettingIntent: SettingIntentFactory

    // region buildIntent
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // Any query string on the link is ignored.
        return createSettingIntent.createIntent(context)
    }
    // endregion
}
