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
) {
    data class ProductEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("encrypted_product_id") val encryptedId: String?,
        @SerializedName("name") val name: String,
        @SerializedName("brand") val brand: BrandEntity,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("shopping_link") val shoppingLink: String?,
        @SerializedName("type") val type: String? = null,
        @SerializedName("food_type") val foodType: String? = null,
    )

    data class BrandEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    )

    data class GoodsEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: GoodsType,
        @SerializedName("sample_goods_id") val sampleGoodsId: Int?,
        @SerializedName("is_exposure_stopped") val isExposureStopped: Boolean,
        @SerializedName("is_beauty_editor") val isBeautyEditor: Boolean,
        @SerializedName("sale_end_time") val saleEndTime: String?,
    )

    data class ItemEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: String?,
    )

    data class Detail(
        @SerializedName("tags") val tags: List<String>,
        @SerializedName("title") val title: String?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("attributes") val attributes: List<Attribute.Item>,
        @SerializedName("extra_attributes") val extraAttributes: List<Attribute.Item>,
    )
}
