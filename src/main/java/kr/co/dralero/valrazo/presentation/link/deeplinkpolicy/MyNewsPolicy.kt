/*
 * Sends a my news link to the profile screen, placed above the MY main tab in the back stack.
 * Neither screen reads the link, so the uri and channel have no effect.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.ProfileNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * 나의 소식 딥링크.
 * 스택: Main MY
 */
class MyNewsPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.MY_NEWS

    @Inject lateinit var createMyNewsIntent: ProfileNavigator

    @Inject lateinit var mainIntent: MainTabNavigator

    // region buildBackStack / buildIntent
    override fun buildBackStack(context: Context): List<Intent> {
        // A single-entry stack: only the MY tab sits below the profile screen.
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        return createMyNewsIntent.openProfile(context)
    }
    // endregion
}
