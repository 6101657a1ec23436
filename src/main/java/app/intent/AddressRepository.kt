package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the postcode (address) search, for a result: the chosen recipientZipcode and
 * recipientAddress come back as extras.
 */
interface AddressRepository {
    fun createIntent(context: Context): Intent

    fun create(context: Context): Intent = createIntent(context)
}
