/*
 * Maps a category deep link to the main screen with the category tab selected, and takes nothing
 * from the link itself. The host value binds this policy to DeepLinkHost.CATEGORY.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class CategoryLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Must be assigned before createIntent runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mainIntent: MainTabNavigator
    override val host: DeepLinkHost = DeepLinkHost.CATEGORY
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent {
        return mainIntent.openTab(context, MainTab.CATEGORY)
    }
}
