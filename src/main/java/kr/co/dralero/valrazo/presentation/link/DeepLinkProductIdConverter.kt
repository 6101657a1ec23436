package kr.co.dralero.valrazo.presentation.link

import android.net.Uri
import javax.inject.Inject

/**
 * Reads the product id a deep link carries. Links name the product by the query parameter given
 * as name ("id", "product", "encrypted_product_id"); the value is either a plain number or an
 * encrypted id, and is passed on as the text it is, without blanks around it.
 */
class DeepLinkProductIdConverter @Inject constructor() {

    /**
     * The product id under [name], or null when the link does not carry one (missing or blank).
     */
    fun convert(uri: Uri, name: String = "id"): String? {
        return uri.getQueryParameter(name)?.trim()?.takeIf { it.isNotEmpty() }
    }

    /** Same as [convert]. */
    fun getProductId(uri: Uri, name: String = "id"): String? = convert(uri, name)

    /** Same as [convert]. */
    fun productIdFromUri(uri: Uri, name: String = "id"): String? = convert(uri, name)

    /**
     * The product id under [name] as a plain number; null when it is missing or is an encrypted
     * (non-numeric) id.
     */
    fun productIdFromUriAsInt(uri: Uri, name: String = "id"): Int? = convert(uri, name)?.toIntOrNull()
}
