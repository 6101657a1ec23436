/*
 * Picks which collection the plus screen opens from the editor and theme query parameters and
 * passes it to createValraZoPlusIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CreateValraZoPlusIntent
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParameter
import kr.co.dralero.valrazo.data.hwahaeplus.model.AllCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.EditorCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.ThemeCollection
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

internal class ValraZoPlusPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.HWAHAEPLUS

    lateinit var createValraZoPlusIntent: CreateValraZoPlusIntent

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // Both ids use 0 as defaultValue, and an id of 0 does not select a collection.
        val editorCollectionId = uri.intQueryParameter("editor", defaultValue = 0)
        val themeCollectionId = uri.intQueryParameter("theme", defaultValue = 0)
        // editor wins over theme: editor=3&theme=5 gives EditorCollection(3), theme=5 alone gives
        // ThemeCollection(5), and neither gives AllCollection().
        val collection = when {
            editorCollectionId != 0 -> EditorCollection(editorCollectionId)
            themeCollectionId != 0 -> ThemeCollection(themeCollectionId)
            else -> AllCollection()
        }

        return createValraZoPlusIntent.createIntent(context, collection)
    }
}
