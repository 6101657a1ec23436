package reviewrequest

import badge.ReviewBadge

/**
 * The product the my page's review request sheet asks the user to review: one they have used for
 * some months (a writable review), one of their delivered order goods, or one of the products they
 * keep on their page. Each kind is logged under its own ui name by the my page.
 */
sealed class ReviewRequestItem {
    abstract val productId: String
    abstract val name: String?
    abstract val imageUrl: String?
    abstract val reviewCount: Int?

    data class NMonth(
        override val productId: String,
        override val name: String?,
        override val imageUrl: String?,
        override val reviewCount: Int?,
        val brandName: String
    ) : ReviewRequestItem()

    data class OrderGoods(
        override val productId: String,
        override val name: String?,
        override val imageUrl: String?,
        override val reviewCount: Int?,
        val orderedAt: String?
    ) : ReviewRequestItem()

    data class MyUsed(
        override val productId: String,
        override val name: String?,
        override val imageUrl: String?,
        override val reviewCount: Int?,
        val brandName: String?
    ) : ReviewRequestItem()

    companion object {
        /** The request for the badge the my page picked (writable review, order goods, then my products). */
        fun from(badge: ReviewBadge): ReviewRequestItem = when (badge) {
            is ReviewBadge.WritableReview -> NMonth(badge.productId, badge.name, badge.imageUrl, badge.reviewCount, badge.brandName)
            is ReviewBadge.OrderProduct -> OrderGoods(badge.productId, badge.name, badge.imageUrl, badge.reviewCount, badge.orderedAt)
            is ReviewBadge.MyPageProduct -> MyUsed(badge.productId, badge.name, badge.imageUrl, badge.reviewCount, badge.brandName)
        }
    }
}
