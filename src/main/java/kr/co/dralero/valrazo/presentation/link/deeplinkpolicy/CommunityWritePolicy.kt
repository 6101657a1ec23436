/*
 * Maps the community-write deep link to a screen. createIntent ignores the URI and channel and
 * returns the intent built by createFreeWritePostIntent, while buildBackStack supplies the screens
 * listed beneath it. All three lateinit factories must be assigned before either method runs, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.FilterIntentFactory
import app.intent.MainTabNavigator
import app.intent.SettingsIntentFactory
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class CommunityWritePolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.COMMUNITY_WRITE
    lateinit var mainIntent: MainTabNavigator
    lateinit var createVotesDetailIntent: FilterIntentFactory
    lateinit var createFreeWritePostIntent: SettingsIntentFactory
    /**
     * Always returns two intents in a fixed order: the home tab first, then the intent from
     * createVotesDetailIntent.
     */
    override fun buildBackStack(context: Context): List<Intent> {
        return listOf(
            mainIntent.openTab(context, MainTab.HOME),
            createVotesDetailIntent.createIntent(context),
        )
    }

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        return createFreeWritePostIntent.createIntent(context)
    }
}
