package action

import mvi.UiEvent

/** One-off events from the shopping ViewModels to their screens. */
sealed class ShoppingEvent : UiEvent {
    /** Open the goods' product detail; the fields are those of the tapped item, for logging. */
    data class OpenGoods(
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
    ) : ShoppingEvent()
}
