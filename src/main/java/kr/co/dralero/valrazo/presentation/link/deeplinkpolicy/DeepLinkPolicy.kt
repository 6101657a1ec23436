package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * What one deep-link host opens. The LinkRouter picks the policy whose [host] matches the link's
 * host, and the LinkNavigator starts [buildBackStack] under [createIntent].
 */
interface DeepLinkPolicy {
    /** The host this policy answers for. */
    val host: DeepLinkHost

    /**
     * The screen that [uri] opens, with the extras its query carries; null when the link lacks
     * what the screen needs, so nothing opens.
     */
    fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? =
        createIntent(context, uri, channel, null)

    /**
     * The same with the link's [referrer] (where it was opened from). Policies that do not read
     * it leave this to the three-argument form; those that read it override this one instead, and
     * the three-argument form passes no referrer. Each policy overrides one of the two.
     */
    fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
        referrer: String?
    ): Intent? = createIntent(context, uri, channel)

    /**
     * The full-options entry point the LinkNavigator calls. [withBackStack], [withHome] and
     * [forceNewTask] tell how the navigator will start the screens; [source] is passed on as the
     * referrer; [isValrazoPlusContent] is true for links opened from a ValraZoPlus content page.
     */
    fun createIntent(
        context: Context,
        channel: LinkNavigator.DeepLinkChannel,
        uri: Uri,
        withBackStack: Boolean,
        source: String?,
        withHome: Boolean,
        isValrazoPlusContent: Boolean,
        forceNewTask: Boolean,
    ): Intent? = createIntent(context, uri, channel, source)

    /**
     * The screens to put under the one from [createIntent], bottom first. Most hosts need none.
     */
    fun buildBackStack(context: Context): List<Intent> = emptyList()
}
