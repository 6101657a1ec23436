package recommendation

import goods.GoodsEntity

/**
 * One recommendation section of the shopping home (an inventory such as "shopping-custom"): its
 * header and the goods it recommends, in the order the server ranks them.
 */
data class RecommendationListEntity(
    val header: Header,
    val goods: List<GoodsEntity>,
) {
    /** What the section shows above its goods: the title, its background and the speaker line. */
    data class Header(
        val title: String,
        val background: Background,
        val textColor: String?,
        val interlocutor: String?,
    )

    /** The header's background: an image, or colours by theme ("light", "dark"). */
    data class Background(
        val imageUrl: String?,
        val colorMap: Map<String, String>?,
    )
}
