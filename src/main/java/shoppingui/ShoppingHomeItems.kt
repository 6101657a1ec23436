package shoppingui

import kr.co.dralero.valrazo.domain.shopping.model.AiRecommendationGoods
import kr.co.dralero.valrazo.domain.shopping.model.AiRecommendationScope
import recommendationui.RecommendationItem

/**
 * A recommendation section of the shopping home: its inventory [key], the remote-config [id] it
 * is shown under, the header (title, background image or colours, text colour, speaker line) and
 * its goods cards.
 */
data class ShoppingSection(
    val key: String,
    val id: String,
    val title: String,
    val backgroundImageUrl: String?,
    val backgroundColorMap: Map<String, String>,
    val textColor: String,
    val interlocutor: String?,
    val goodsList: List<RecommendationItem>,
)

/** The experiment the AI picks come from, logged with each pick's click and impression. */
data class GoodsMeta(
    val testVariant: String?,
    val value: String?,
)

/** An AI-picked goods as the shopping home's list shows it, with its marketing points. */
data class DailySpecialsGoods(
    val goods: Goods,
    val promotionId: Int,
    val marketingPoint: Int,
) {
    /** The goods card and the product it sells. */
    data class Goods(
        val entity: goods.GoodsEntity,
        val product: AiRecommendationGoods.Product,
    )
}

/** The rows of the shopping home's recommendation list. */
sealed interface GoodsListItem {
    /** The recommendation sections above the picks; a section that failed to load is null. */
    data class SectionsItem(
        val customSection: ShoppingSection?,
        val suggestion5Section: ShoppingSection?,
        val suggestion7Section: ShoppingSection?,
        val suggestion2Section: ShoppingSection?,
        val suggestion6Section: ShoppingSection?,
        val suggestionSection: ShoppingSection?,
        val suggestion3Section: ShoppingSection?,
        val suggestion4Section: ShoppingSection?,
        val marketing1Section: ShoppingSection?,
        val marketing2Section: ShoppingSection?,
    ) : GoodsListItem {
        /** The sections that loaded, in display order. */
        val sections: List<ShoppingSection>
            get() = listOfNotNull(
                customSection, suggestion5Section, suggestion7Section, suggestion2Section, suggestion6Section,
                suggestionSection, suggestion3Section, suggestion4Section, marketing1Section, marketing2Section,
            )
    }

    /** The title row above the picks: "<nickname>'s picks". */
    data class NicknameItem(val nickName: String) : GoodsListItem

    /** One AI-picked goods. */
    data class GoodsItem(
        val meta: GoodsMeta,
        val dailySpecialsGoods: DailySpecialsGoods,
    ) : GoodsListItem
}

fun AiRecommendationScope.toGoodsMeta(): GoodsMeta = GoodsMeta(testVariant, value)

fun AiRecommendationGoods.toDailySpecialsGoods(marketingPoint: Int): DailySpecialsGoods =
    DailySpecialsGoods(DailySpecialsGoods.Goods(goods, product), promotionId, marketingPoint)
