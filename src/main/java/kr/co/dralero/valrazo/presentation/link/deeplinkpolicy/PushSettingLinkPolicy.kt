/*
 * Opens the push settings screen from a deep link, and buildBackStack puts the main screen's MY
 * tab beneath it. The URI and channel are not read.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.SettingIntentFactory
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class PushSettingLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.PUSH_SETTING
    lateinit var mainIntent: MainTabNavigator
    lateinit var createSettingIntent: SettingIntentFactory

    /**
     * No flag is checked here, unlike MyInfoEditLinkPolicy, so every call returns the MY tab as
     * the back stack.
     */
    override fun buildBackStack(context: Context): List<Intent> {
        return listOf(
            mainIntent.openTab(context, MainTab.MY),
        )
    }

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // The fixed string "push_setting" and the context are the only inputs to the settings
        // factory.
        return createSettingIntent.createIntent(context, "push_setting")
    }
}
