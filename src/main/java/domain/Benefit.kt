package domain

import com.google.gson.annotations.SerializedName

/**
 * What buying goods brings the user, as the price box shows it: the price after every coupon and
 * point ([finalPrice]), the downloadable [coupons], the points the user can spend ([point]), the
 * shipping to the user's address ([logisticsCost]) and whether the first-purchase deal applies.
 */
data class Benefit(
    @SerializedName("final_price") val finalPrice: Int,
    @SerializedName("coupons") val coupons: List<Coupon>,
    @SerializedName("point") val point: Point,
    @SerializedName("logistics_cost") val logisticsCost: LogisticsCost,
    @SerializedName("show_first_purchase_deal") val showFirstPurchaseDeal: Boolean,
) {
    /** A coupon the user can download for the goods and what it takes off ([price]). */
    data class Coupon(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("price") val price: Int,
    )

    /** The points the user can spend on the goods ([usablePrice]) and the discount they give. */
    data class Point(
        @SerializedName("usable_price") val usablePrice: Int,
        @SerializedName("benefit_price") val benefitPrice: Int,
    )

    /** The shipping cost to the address [addressId] (null: the user's default address). */
    data class LogisticsCost(
        @SerializedName("address_id") val addressId: Int?,
        @SerializedName("price") val price: Int,
    )
}
