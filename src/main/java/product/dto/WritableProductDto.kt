package product.dto

import app.review.Product
import app.review.Product.ProductBrand
import app.review.Product.ProductCategory
import app.review.Product.ProductCategory.CategoryParent
import app.review.Product.ProductReview
import app.review.Product.ProductReview.ReviewImage
import app.review.RewriteBadge
import com.google.gson.annotations.SerializedName

/**
 * Only name and review are nullable here; a null review maps to a null domain review.
 */
data class WritableProductDto(
    @SerializedName("id") private val id: Int,
    @SerializedName("encrypted_product_id") private val encryptedId: String,
    @SerializedName("brand") private val brand: Brand,
    @SerializedName("name") private val name: String?,
    @SerializedName("image_url") private val imageUrl: String,
    @SerializedName("review") private val review: Review?,
    @SerializedName("categories") private val categories: List<Category>
) {
    /**
     * Copies scalars as they are while renaming id to productId and encryptedId to
     * encryptedProductId; an empty categories list yields an empty list.
     */
    fun toDomain() = Product(
        productId = id,
        encryptedProductId = encryptedId,
        brand = brand.toDomain(),
        name = name,
        imageUrl = imageUrl,
        review = review?.toDomain(),
        categories = categories.map { it.toDomain() }
    )

    data class Brand(
        @SerializedName("id") private val id: Int,
        @SerializedName("name") private val name: String
    ) {
        // Positional mapping, so id must come before name to match the ProductBrand constructor.
        fun toDomain() = ProductBrand(id, name)
    }

    data class Category(
        @SerializedName("id") private val id: Int,
        @SerializedName("code") private val code: String,
        @SerializedName("name") private val name: String,
        @SerializedName("depth") private val depth: Int,
        @SerializedName("parent") private val parent: Parent
    ) {
        /**
         * The parent is converted eagerly, so every category must carry a parent object.
         */
        fun toDomain() = ProductCategory(id, code, name, depth, parent.toDomain())

        data class Parent(
            @SerializedName("id") private val id: Int,
            @SerializedName("code") private val code: String,
            @SerializedName("name") private val name: String,
            @SerializedName("depth") private val depth: Int,
            @SerializedName("image_url") private val imageUrl: String
        ) {
            // The arguments are positional, so their order must match the CategoryParent
            // constructor: id, code, name, depth, imageUrl.
            fun toDomain() = CategoryParent(id, code, name, depth, imageUrl)
        }
    }

    data class Review(
        @SerializedName("id") private val id: Int,
        @SerializedName("rating") private val rating: Int,
        @SerializedName("good_text") private val goodText: String,
        @SerializedName("bad_text") private val badText: String,
        @SerializedName("addition_text") private val additionText: String,
        @SerializedName("created_at") private val createdAt: String,
        @SerializedName("updated_at") private val updatedAt: String,
        @SerializedName("like_count") private val likeCount: Int,
        @SerializedName("images") private val images: List<Image>,
        @SerializedName("writable_rewrite_badge") private val writableRewriteBadge: String
    ) {
        /**
         * Passes most fields straight through and maps the images one by one; the badge is found
         * by comparing each RewriteBadge entry's value with the raw string, and the first match
         * wins.
         */
        fun toDomain() = ProductReview(
            reviewId = id,
            rating = rating,
            goodText = goodText,
            badText = badText,
            additionText = additionText,
            createdAt = createdAt,
            updatedAt = updatedAt,
            likeCount = likeCount,
            images = images.map { it.toDomain() },
            // 알 수 없는 배지 값이면 MONTH_1 로 대체한다
            badge = RewriteBadge.entries.find { it.value == writableRewriteBadge }
                ?: RewriteBadge.MONTH_1
        )

        data class Image(
            @SerializedName("type") private val type: String,
            @SerializedName("thumbnail_url") private val thumbnailUrl: String,
            @SerializedName("origin_url") private val originUrl: String
        ) {
            // Positional arguments, in this order: type, thumbnailUrl, originUrl.
            fun toDomain() = ReviewImage(type, thumbnailUrl, originUrl)
        }
    }
}
