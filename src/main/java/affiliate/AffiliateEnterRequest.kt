/*
 * Request body holding an affiliate link code, which Gson serializes under affiliate_link_code.
 */
package affiliate

import com.google.gson.annotations.SerializedName

data class AffiliateEnterRequest(
    @SerializedName("affiliate_link_code") val affiliateLinkCode: String
)
