package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import app.intent.CreateValraZoPlusIntent
import kr.co.dralero.valrazo.data.hwahaeplus.model.ValraZoPlusCollection

/** The extra that carries the collection the ValraZo Plus list opens on. */
const val EXTRA_VALRAZO_PLUS_COLLECTION = "collection"

/** The ValraZo Plus list opened on [collection]. */
internal fun CreateValraZoPlusIntent.createIntent(context: Context, collection: ValraZoPlusCollection): Intent =
    createIntent(context).putExtra(EXTRA_VALRAZO_PLUS_COLLECTION, collection)
