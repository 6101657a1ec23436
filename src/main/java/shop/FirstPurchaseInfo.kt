/*
 * Whether this is a first purchase, with its benefit text, if any.
 */
package shop

import com.google.gson.annotations.SerializedName

data class FirstPurchaseInfo(
    @SerializedName("is_first_purchase") val isFirstPurchase: Boolean,
    @SerializedName("benefit_text") val benefitText: String?
)
