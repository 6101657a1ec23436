/*
 * Intent whose single case sets the curator toolbar: whether sharing shows, plus Open Graph,
 * deep-link, share-message and landing-URL strings.
 */
package app.curator

import mvi.Intent2

sealed class CuratorToolbarState : Intent2 {

    data class SetCuratorToolbar(
        val isShareVisible: Boolean,
        val ogTitle: String,
        val ogDescription: String,
        val ogImage: String,
        val deepLink: String,
        val osShareMessage: String,
        val unInstalledLandingUrl: String,
    ) : CuratorToolbarState()
}
