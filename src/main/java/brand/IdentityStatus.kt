/*
 * Whether identity is verified, with verifiedAt as a nullable string from JSON.
 */
package brand

import com.google.gson.annotations.SerializedName

data class IdentityStatus(
    @SerializedName("is_verified") val isVerified: Boolean,
    @SerializedName("verified_at") val verifiedAt: String?
)
