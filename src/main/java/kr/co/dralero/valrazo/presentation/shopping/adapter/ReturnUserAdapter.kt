/*
 * Flattens ShoppingViewModel's state into typed rows and renders each row in its own ComposeView.
 * submitList expands a sections item into one row per section and a nickname into one row. It
 * gives each goods item a row carrying its running position among goods, then redraws everything.
 * onBindViewHolder picks the composable by row kind, and SectionRow and GoodsRow turn taps,
 * impressions and positioning into ShoppingViewEvent values. Any state other than Result yields no
 * rows.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationListSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationSection
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel.ShoppingUiState
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel.ShoppingViewEvent
import mvi.UiEvent
import recommendationui.RecommendationItem
import shoppingui.GoodsListItem
import shoppingui.ShoppingSection

/**
 * The shopping home's recommendations below the banners, from ShoppingViewModel's list
 * ([submitList]): a row per recommendation section that loaded, then the user's nickname row and
 * a row per AI-picked goods. Every tap, showing and section position goes to [dispatchEvent] as a
 * [ShoppingViewEvent].
 */
class ReturnUserAdapter(
    private val dispatchEvent: (UiEvent) -> Unit,
) : RecyclerView.Adapter<ReturnUserAdapter.RowViewHolder>() {

    /**
     * Goods carries its position counted over goods rows only, not over all rows.
     */
    private sealed interface Row {
        data class Section(val section: ShoppingSection) : Row
        data class Nickname(val nickName: String) : Row
        data class Goods(val index: Int, val item: GoodsListItem.GoodsItem) : Row
    }

    private var rows: List<Row> = emptyList()

    class RowViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        init {
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    fun submitList(state: ShoppingUiState) {
        // A state that is not Result leaves no rows, so the list is cleared.
        val items = (state as? ShoppingUiState.Result)?.items.orEmpty()
        // Counts goods items only. Items [Sections with 2 sections, Nickname, Goods, Goods] become
        // Section, Section, Nickname, Goods(0), Goods(1), so the first goods always reports 0.
        var goodsIndex = 0
        rows = items.flatMap { item ->
            when (item) {
                is GoodsListItem.SectionsItem -> item.sections.map { Row.Section(it) }
                is GoodsListItem.NicknameItem -> listOf(Row.Nickname(item.nickName))
                is GoodsListItem.GoodsItem -> listOf(Row.Goods(goodsIndex++, item))
            }
        }
        // Rows are rebuilt with no diffing, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * All row kinds share one view type; whatever a reused ComposeView showed before is replaced
     * at bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(ComposeView(parent.context))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // Each bind calls setContent with the composable for the row's kind.
        when (val row = rows[position]) {
            is Row.Section -> holder.composeView.setContent { SectionRow(row.section) }
            is Row.Nickname -> holder.composeView.setContent {
                // The nickname is followed by the postfix string resource, forming the heading
                // above the goods rows.
                Text(
                    text = row.nickName + stringResource(R.string.shopping_ai_recommendation_title_postfix),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                )
            }
            is Row.Goods -> holder.composeView.setContent { GoodsRow(row.index, row.item) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun SectionRow(section: ShoppingSection) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // "More" is hidden when the section has no goods; its tap sends the section's key and
            // id, with null as the first argument.
            RecommendationSection(
                title = section.title,
                subtitle = section.interlocutor.orEmpty(),
                onShowMore = { dispatchEvent(ShoppingViewEvent.ClickShoppingRecommendMore(null, section.key, section.id)) },
                isMoreVisible = section.goodsList.isNotEmpty(),
            )
            // The title is left blank here because the heading above already shows it. Item events
            // carry the section key and the item's index within the section, and positioning is
            // reported per section key.
            RecommendationListSection(
                title = "",
                items = section.goodsList,
                onItemClick = { item, index ->
                    dispatchEvent(ShoppingViewEvent.ClickShoppingRecommendGoods(section.key, index, item as RecommendationItem))
                },
                onItemImpression = { item, index ->
                    dispatchEvent(ShoppingViewEvent.ImpressionShoppingRecommendGoods(section.key, index, item as RecommendationItem))
                },
                onGloballyPositioned = { dispatchEvent(ShoppingViewEvent.GlobalPositioned(section.key, it)) },
            )
        }
    }

    @androidx.compose.runtime.Composable
    private fun GoodsRow(index: Int, item: GoodsListItem.GoodsItem) {
        val goods = item.dailySpecialsGoods.goods.entity
        // Keyed on the goods item, so the impression is sent once when the row is composed, and
        // again only for a different item.
        LaunchedEffect(item) {
            dispatchEvent(ShoppingViewEvent.ImpressionAiRecommendGoods(index, item.meta, item.dailySpecialsGoods))
        }
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { dispatchEvent(ShoppingViewEvent.ClickAiRecommendGoods(index, item.meta, item.dailySpecialsGoods)) }
                .padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            CoilImage(image = goods.imageUrl, contentDescription = goods.name, modifier = Modifier.size(96.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(goods.brandName, fontSize = 12.sp)
                Text(goods.name, fontSize = 14.sp, maxLines = 2)
                // The struck-through original price appears only for a positive discount rate.
                // "%,d" groups digits in the default locale, so 12000 becomes "12,000".
                if (goods.discountRate > 0) {
                    Text("%,d".format(goods.originalPrice), fontSize = 12.sp, textDecoration = TextDecoration.LineThrough)
                }
                // With a 20 percent discount and a price of 9600 this reads "20% 9,600"; with no
                // discount it reads just "9,600".
                Text((if (goods.discountRate > 0) "${goods.discountRate}% " else "") + "%,d".format(goods.discountPrice), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // Positive marketing points only: 500 becomes "+500P".
                if (item.dailySpecialsGoods.marketingPoint > 0) {
                    Text("+%,dP".format(item.dailySpecialsGoods.marketingPoint), fontSize = 12.sp)
                }
            }
        }
    }
}
