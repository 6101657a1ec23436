/*
 * Gson models of the product detail response, nested in one data class. DetailEntity ties together
 * the product, the goods that sell it, its sub-products and the detail texts. ProductEntity links
 * to CategoryEntity and BrandEntity, GoodsEntity reads GoodsType, and Detail reads lists of
 * Attribute.Item. DetailFilter and RankingDetails carry defaults, so Kotlin code that builds a
 * DetailEntity without them gets an empty filter and empty ranking details instead of null.
 */
package entity

import com.google.gson.annotations.SerializedName

/**
 * The product-goods pair as the detail page reads it: the product, the goods that sell it (none
 * when the product is not sold here), the sub-products (items) and the detail texts.
 */
data class DetailEntity(
    @SerializedName("product") val product: ProductEntity,
    @SerializedName("goods") val goods: GoodsEntity?,
    @SerializedName("products") val items: List<ItemEntity>,
    @SerializedName("detail") val detail: Detail,
    @SerializedName("detail_filter") val detailFilter: DetailFilter = DetailFilter(),
    @SerializedName("ranking_details") val rankingDetails: RankingDetails = RankingDetails(),
) {
    /** The popular-products ranking of the product's category, if it has one. */
    data class DetailFilter(
        @SerializedName("ranking_filter") val rankingFilterDto: app.ranking.RankingByPopularProductDto? = null,
    ) {
        /**
         * Computed from the DTO on each read, so it has no backing field and Gson neither reads
         * nor writes it; it is null whenever the ranking_filter block is absent.
         */
        val rankingFilter: ranking.RankingFilter? get() = rankingFilterDto?.toRankingFilter()
    }

    /** The product's encrypted id and the ranking categories of that ranking (their codes). */
    data class RankingDetails(
        @SerializedName("encrypted_product_id") val encryptedProductId: String = "",
        @SerializedName("categories") val categories: List<Category> = emptyList(),
    ) {
        /**
         * Keeps only the ranking category's code; Gson skips any other keys under categories.
         */
        data class Category(@SerializedName("code") val code: String)
    }

    /**
     * Product block: name and brand are non-null types, while encryptedId may be missing. The JSON
     * key ranking lands in rank, so "ranking": 3 gives rank 3.
     */
    data class ProductEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("encrypted_product_id") val encryptedId: String?,
        @SerializedName("name") val name: String,
        @SerializedName("brand") val brand: BrandEntity,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("shopping_link") val shoppingLink: String?,
        @SerializedName("type") val type: String? = null,
        @SerializedName("food_type") val foodType: String? = null,
        @SerializedName("product_code") val productCode: String? = null,
        @SerializedName("category") val category: CategoryEntity? = null,
        @SerializedName("kc_certification") val kcCertification: String? = null,
        @SerializedName("medical_certification") val medicalCertification: String? = null,
        @SerializedName("is_discontinued") val isDiscontinued: Boolean? = null,
        @SerializedName("ranking") val rank: Int? = null,
    )

    data class CategoryEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    )

    data class BrandEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("english_name") val englishName: String? = null,
    )

    /**
     * Goods block: type maps the strings NORMAL and SAMPLE to GoodsType. sampleGoodsId may be
     * null, and so may saleEndTime and every field after it, so readers must treat null as unknown
     * rather than as false or zero.
     */
    data class GoodsEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: GoodsType,
        @SerializedName("sample_goods_id") val sampleGoodsId: Int?,
        @SerializedName("is_exposure_stopped") val isExposureStopped: Boolean,
        @SerializedName("is_beauty_editor") val isBeautyEditor: Boolean,
        @SerializedName("sale_end_time") val saleEndTime: String?,
        @SerializedName("name") val name: String? = null,
        @SerializedName("price") val price: Int? = null,
        @SerializedName("consumer_price") val consumerPrice: Int? = null,
        @SerializedName("discount_rate") val discountRate: Int? = null,
        @SerializedName("max_purchase_quantity") val maxPurchaseQuantity: Int? = null,
        @SerializedName("stock_quantity") val stockQuantity: Int? = null,
        @SerializedName("has_coupon") val hasCoupon: Boolean? = null,
        @SerializedName("is_free_shipping") val isFreeShipping: Boolean? = null,
        @SerializedName("has_related_goods") val hasRelatedGoods: Boolean? = null,
        @SerializedName("is_first_deal_target") val isFirstDealTarget: Boolean? = null,
        @SerializedName("is_group") val isGroup: Boolean? = null,
        @SerializedName("wish_index") val wishIndex: Int? = null,
        @SerializedName("is_subscription") val isSubscription: Boolean? = null,
        @SerializedName("show_reward") val showReward: Boolean? = null,
        @SerializedName("reward") val reward: uimodel.Goods.Reward? = null,
    )

    /**
     * Sub-product of the pair. Its encrypted id comes from the key encrypted_id, not from the
     * product's encrypted_product_id.
     */
    data class ItemEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: String?,
        @SerializedName("encrypted_id") val encryptedId: String? = null,
    )

    /**
     * Detail texts: tags and both attribute lists are non-null types. extraAttributes shares
     * Attribute.Item with attributes, and each item flags an effect or a caution.
     */
    data class Detail(
        @SerializedName("tags") val tags: List<String>,
        @SerializedName("title") val title: String?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("attributes") val attributes: List<Attribute.Item>,
        @SerializedName("extra_attributes") val extraAttributes: List<Attribute.Item>,
    )
}
