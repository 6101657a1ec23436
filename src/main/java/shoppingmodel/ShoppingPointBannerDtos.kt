/*
 * Gson reads both banner replies with every field nullable, and each converter turns a missing
 * number into 0 and a missing link into "".
 */
package shoppingmodel

import com.google.gson.annotations.SerializedName

/** The reply of commerce/users/me/purchase-confirm. */
data class PurchaseConfirmDto(
    @SerializedName("order_count") val orderCount: Int?,
    @SerializedName("point") val point: Int?,
    @SerializedName("link_url") val linkUrl: String?,
) {
    /**
     * With every field null, this gives PurchaseConfirm(0, 0, ""), the same as
     * PurchaseConfirm.empty().
     */
    fun toPurchaseConfirm() = PurchaseConfirm(orderCount ?: 0, point ?: 0, linkUrl.orEmpty())
}

/** The reply of commerce/users/me/point-exchange. */
data class PointExchangeDto(
    @SerializedName("exchangeable_point") val exchangeablePoint: Int?,
    @SerializedName("link_url") val linkUrl: String?,
) {
    fun toPointExchange() = PointExchange(exchangeablePoint ?: 0, linkUrl.orEmpty())
}
