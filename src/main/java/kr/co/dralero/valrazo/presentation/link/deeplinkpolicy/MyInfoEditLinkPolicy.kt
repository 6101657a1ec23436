/*
 * Opens the user information edit screen from a deep link and decides whether the MY tab goes
 * beneath it. createIntent stores is_preserve_stack in preserveStack and buildBackStack reads it,
 * so createIntent has to run first for the current link's flag to count.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.NoticeNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class MyInfoEditLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.MY_INFO_EDIT
    lateinit var mainIntent: MainTabNavigator
    lateinit var createModifyUserInformationActivityIntent: NoticeNavigator
    /**
     * Kept on the instance between links; a later link without the flag sets it back to false.
     */
    private var preserveStack: Boolean = false

    // When the current stack is preserved, no main tab page is put underneath.
    override fun buildBackStack(context: Context): List<Intent> {
        if (preserveStack) return emptyList()
        return listOf(
            mainIntent.openTab(context, MainTab.MY),
        )
    }

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // Android's Uri returns the default false when the parameter is absent, false for "false"
        // or "0", and true for any other value.
        preserveStack = uri.getBooleanQueryParameter("is_preserve_stack", false)
        return createModifyUserInformationActivityIntent.openNotice(context)
    }
}
