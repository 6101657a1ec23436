/*
 * Gson reads the reply with every part nullable; toEntity then supplies the defaults that
 * RecommendationListEntity's non-null fields need.
 */
package recommendation

import com.google.gson.annotations.SerializedName
import search.model.GoodsDto

/** The reply of commerce/recommendations/{inventory_code}: a section's header and its goods. */
data class ShoppingRecommendationDto(
    @SerializedName("header") val header: HeaderDto?,
    @SerializedName("goods") val goods: List<RecommendedGoodsDto>?,
) {
    /**
     * Any header field may be missing; toEntity turns a missing title into an empty string and
     * keeps the rest null.
     */
    data class HeaderDto(
        @SerializedName("title") val title: String?,
        @SerializedName("background") val background: BackgroundDto?,
        @SerializedName("text_color") val textColor: String?,
        @SerializedName("interlocutor") val interlocutor: String?,
    )

    /**
     * Theme-keyed colours, such as "light" or "dark", passed on unchanged.
     */
    data class BackgroundDto(
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("color_map") val colorMap: Map<String, String>?,
    )

    /** A recommended goods and the product it sells. */
    data class RecommendedGoodsDto(
        @SerializedName("product_id") val productId: Int,
        @SerializedName("goods") val goods: GoodsDto,
    )

    /**
     * No header gives an empty title and null background parts, and no goods gives an empty list;
     * each goods is converted by toModel and then given its entry's product id.
     */
    fun toEntity(): RecommendationListEntity = RecommendationListEntity(
        header = RecommendationListEntity.Header(
            title = header?.title.orEmpty(),
            background = RecommendationListEntity.Background(header?.background?.imageUrl, header?.background?.colorMap),
            textColor = header?.textColor,
            interlocutor = header?.interlocutor,
        ),
        goods = goods.orEmpty().map { it.goods.toModel().copy(productId = it.productId) },
    )
}
