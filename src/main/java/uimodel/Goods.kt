package uimodel

import entity.DetailEntity
import entity.GoodsType

/**
 * The goods that sell the product. isAutoPlay is whether its media start playing by themselves.
 * A sale end time makes a beauty-editor goods show a countdown.
 */
data class Goods(
    val id: Int,
    val type: GoodsType,
    val sampleGoodsId: Int?,
    val isExposureStopped: Boolean,
    val isBeautyEditor: Boolean,
    val saleInfo: SaleInfo?,
    val isAutoPlay: Boolean,
    val name: String = "",
    val price: Int = 0,
    val consumerPrice: Int = 0,
    val discountRate: Int = 0,
    val maxPurchaseQuantity: Int = 0,
    val stockQuantity: Int = 0,
    val hasCoupon: Boolean = false,
    val isFreeShipping: Boolean = false,
    val hasRelatedGoods: Boolean = false,
    val isGroup: Boolean = false,
    val firstDealTarget: product.FirstDealTarget = product.FirstDealTarget.NONE,
    val isSubscription: Boolean = false,
    val showReward: Boolean = false,
    val reward: Reward = Reward(),
) {
    /** The goods number the price box and the coupon list ask by (the goods id). */
    val no: Int
        get() = id

    /** The price the goods sell at after their own discount (before coupons and points). */
    val discountValue: Int
        get() = price

    /**
     * The points buying these goods earns: [point] in all, [giftRate] percent on confirming the
     * purchase, [reviewRate] percent for a review, and [savePoint] points saved outright.
     */
    data class Reward(
        @com.google.gson.annotations.SerializedName("point") val point: Int = 0,
        @com.google.gson.annotations.SerializedName("gift_rate") val giftRate: Int = 0,
        @com.google.gson.annotations.SerializedName("review_rate") val reviewRate: Int = 0,
        @com.google.gson.annotations.SerializedName("save_point") val savePoint: Int = 0,
    )

    /** The wish entry of these goods (0: not wished); the page changes it in place. */
    var wishIndex: Int = 0

    val isSample: Boolean
        get() = type == GoodsType.SAMPLE

    /** The purchase amount starts at one piece. */
    val defaultAmount: Int
        get() = 1

    data class SaleInfo(val endTime: String)

    val hasSaleEndTime: Boolean
        get() = !saleInfo?.endTime.isNullOrEmpty()

    /** Goods no longer shown are blocked for purchase and for the point-exchange banner. */
    val isBlocked: Boolean
        get() = isExposureStopped

    companion object {
        fun create(goods: DetailEntity.GoodsEntity, isAutoPlay: Boolean): Goods = Goods(
            id = goods.id,
            type = goods.type,
            sampleGoodsId = goods.sampleGoodsId,
            isExposureStopped = goods.isExposureStopped,
            isBeautyEditor = goods.isBeautyEditor,
            saleInfo = goods.saleEndTime?.let { SaleInfo(it) },
            isAutoPlay = isAutoPlay,
            name = goods.name.orEmpty(),
            price = goods.price ?: 0,
            consumerPrice = goods.consumerPrice ?: 0,
            discountRate = goods.discountRate ?: 0,
            maxPurchaseQuantity = goods.maxPurchaseQuantity ?: 0,
            stockQuantity = goods.stockQuantity ?: 0,
            hasCoupon = goods.hasCoupon == true,
            isFreeShipping = goods.isFreeShipping == true,
            hasRelatedGoods = goods.hasRelatedGoods == true,
            isGroup = goods.isGroup == true,
            firstDealTarget = if (goods.isFirstDealTarget == true) product.FirstDealTarget.TARGET else product.FirstDealTarget.NONE,
            isSubscription = goods.isSubscription == true,
            showReward = goods.showReward == true,
            reward = goods.reward ?: Reward(),
        ).apply { wishIndex = goods.wishIndex ?: 0 }
    }
}
