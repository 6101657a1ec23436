package action

import mvi.Intent2

/** What the shopping goods lists ask their ViewModel to do. */
sealed class ShoppingIntent : Intent2 {
    /** A goods item was tapped at [position] of its list. */
    data class SelectGoods(
        val brandName: String,
        val discountPrice: Int,
        val imageUrl: String,
        val price: Int,
        val categoryCode: String,
        val goodsId: Int,
        val productId: Int,
        val rewardPoints: Int,
        val discountRate: Int,
        val goodsName: String,
        val isSoldOut: Boolean,
        val isLimitedPrice: Boolean,
        val position: Int,
    ) : ShoppingIntent()
}
