package badge

import app.review.Product
import product.MyProduct
import product.OrderGoods

/**
 * The review request the my page shows on one product: a product the user may review, one of
 * their delivered orders, or one of their own products. [reviewCount] is the product's review
 * count (null when it could not be read), shown to invite the user to add theirs.
 */
sealed class ReviewBadge {
    abstract val productId: String
    abstract val name: String?
    abstract val imageUrl: String?
    abstract val reviewCount: Int?

    data class WritableReview(
        override val productId: String,
        override val name: String?,
        override val imageUrl: String?,
        override val reviewCount: Int?,
        val brandName: String
    ) : ReviewBadge() {
        companion object {
            fun withReviewRule(product: Product, reviewCount: Int?) =
                WritableReview(product.id, product.name, product.imageUrl, reviewCount, product.brand.name)
        }
    }

    data class OrderProduct(
        override val productId: String,
        override val name: String?,
        override val imageUrl: String?,
        override val reviewCount: Int?,
        val orderedAt: String?
    ) : ReviewBadge() {
        companion object {
            fun withOrderProduct(orderGoods: OrderGoods, reviewCount: Int?) =
                OrderProduct(orderGoods.id, orderGoods.name, orderGoods.imageUrl, reviewCount, orderGoods.orderedAt)
        }
    }

    data class MyPageProduct(
        override val productId: String,
        override val name: String?,
        override val imageUrl: String?,
        override val reviewCount: Int?,
        val brandName: String?
    ) : ReviewBadge() {
        companion object {
            fun withMyPageProduct(myProduct: MyProduct, reviewCount: Int?) =
                MyPageProduct(myProduct.id, myProduct.name, myProduct.imageUrl, reviewCount, myProduct.brandName)
        }
    }
}
