package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the delivery-address form. [source] tells where it was opened from ("valrazoContent" for
 * a ValraZoPlus content page), null otherwise.
 */
interface CreateDeliveryAddressEditIntent {
    fun createIntent(context: Context, source: String? = null): Intent
}
