/*
 * Shows the SHOPPING tab as a Compose list whose goods, count and sort order all come from the
 * parent fragment's FilterViewModel, so this tab only observes and never loads them itself. A
 * header shows the count and order and opens the goods filter sheet as a child of this fragment;
 * each row logs its tap with its list index and then opens the goods detail through the injected
 * navigator. The search term is read from the arguments set by newInstance and goes to the filter
 * sheet and the click log.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.intent.IngredientNavigator
import dagger.hilt.android.AndroidEntryPoint
import goods.GoodsEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel

/**
 * The SHOPPING tab of the text search result: the goods the keyword finds, in the goods order the
 * result screen holds (its FilterViewModel, which loads them), each opening its goods detail.
 */
@AndroidEntryPoint
class TextSearchResultShoppingFragment : Hilt_TextSearchResultShoppingFragment() {
    /**
     * Scoped to the parent fragment, so it shares results with the screen that hosts this tab;
     * requireParentFragment throws if this tab is not added as a child fragment.
     */
    private val filterViewModel by viewModels<FilterViewModel>({ requireParentFragment() })

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    /** Empty when no query was passed. */
    val searchTerm: String by lazy { arguments?.getString(ARG_SEARCH_QUERY) ?: "" }

    override fun screenName(): String = "product_search_result_goods"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Each LiveData reads null until its first value, so the header shows 0 and an
                // empty order name and the list stays empty.
                val goods by filterViewModel.searchResult.observeAsState()
                val count by filterViewModel.goodsCount.observeAsState()
                val order by filterViewModel.selectedSortOrder.observeAsState()
                LazyColumn {
                    item {
                        // Example: 12 goods under an order named Popular read "12 · Popular".
                        Text(
                            text = "${count ?: 0} · ${order?.name.orEmpty()}",
                            modifier = Modifier.padding(16.dp),
                        )
                        // The filter label reuses the review tab's filter string.
                        Text(
                            text = getString(kr.co.dralero.valrazo.R.string.search_review_filter),
                            modifier = Modifier.clickable { openGoodsFilter() }.padding(horizontal = 16.dp),
                        )
                    }
                    // The row index goes to the click log as the goods' position.
                    itemsIndexed(goods.orEmpty()) { index, item ->
                        GoodsRow(item) { openGoods(item, index) }
                    }
                }
            }
        }

    @androidx.compose.runtime.Composable
    private fun GoodsRow(goods: GoodsEntity, onClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(text = goods.brandName)
            Text(text = goods.name, fontWeight = FontWeight.Bold)
            // The rate shows only when above zero; a rate of 20 with discount price 9000 reads
            // "20% 9000", a rate of 0 just "9000".
            Text(text = if (goods.discountRate > 0) "${goods.discountRate}% ${goods.discountPrice}" else "${goods.discountPrice}")
        }
    }

    /** Opens the goods filter sheet over this tab; what it applies narrows the goods shown here. */
    fun openGoodsFilter() {
        // Shown on the child fragment manager, tagged with the sheet's class name.
        GoodsFilterBottomSheet.newInstance(searchTerm).show(childFragmentManager, GoodsFilterBottomSheet::class.java.simpleName)
    }

    /** Logs the tap (the goods, its row and the search term) and opens the goods' detail. */
    private fun openGoods(goods: GoodsEntity, index: Int) {
        // The click is logged before the detail opens.
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "search_result_goods_item",
                "goods_id" to goods.index,
                "index" to index,
                "search_term" to searchTerm,
            ),
        )
        // The goods' index field serves as its goods id, both here and in the log.
        startActivity(ingredientNavigator.goodsIntent(requireContext(), goods.index))
    }

    companion object {
        /**
         * This key differs from the review tab's, so each tab's arguments come only from its own
         * newInstance.
         */
        private const val ARG_SEARCH_QUERY = "arg_search_query"

        fun newInstance(searchQuery: String): TextSearchResultShoppingFragment =
            TextSearchResultShoppingFragment().apply { arguments = bundleOf(ARG_SEARCH_QUERY to searchQuery) }
    }
}
