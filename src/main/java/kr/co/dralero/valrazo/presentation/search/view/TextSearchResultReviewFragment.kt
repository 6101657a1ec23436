/*
 * Runs the REVIEW tab as a Compose screen over a fragment-scoped view model: onCreate starts the
 * search once, and the composed content reads the view model's state to draw nothing, an empty
 * message or the review list. The list keeps its sheet, dialog and scroll state in composition and
 * sends every action (unique chip taps, applied sheet filters, order choice, reaching the end)
 * back to the view model, always with the search term read from the arguments. The order sheet and
 * filter sheet are drawn as dialogs only while their sheet state says they are shown, and each
 * choice on them goes back through the view model, which emits the next state.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.intent.IngredientNavigator
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.ReviewState
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import ph.SearchReview
import review.ReviewFilterOption
import review.ReviewOrder

/**
 * The REVIEW tab of the text search result: the reviews matching the search term with their total
 * count, the unique filter chips, the filter sheet and the order sheet; more reviews load as the
 * list reaches its end. A review opens its product.
 */
@AndroidEntryPoint
class TextSearchResultReviewFragment : Hilt_TextSearchResultReviewFragment() {

    /**
     * Opens a review's product when its row is tapped.
     */
    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    @Inject
    lateinit var sampleNavigator: SampleNavigator

    @Inject
    lateinit var rangeIntentFactory: RangeIntentFactory

    /**
     * Scoped to this fragment, so the loaded reviews, filters and order outlive the view and a
     * configuration change.
     */
    private val viewModel by viewModels<TextSearchResultReviewViewModel>()

    /** Empty when no query was passed. */
    private val searchTerm: String by lazy { arguments?.getString(ARG_SEARCH_QUERY).orEmpty() }

    override fun screenName(): String = "product_search_result_review"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives the view, so the search runs once per fragment.
        if (viewModel.uiState.value == ReviewState.Idle) {
            viewModel.search(searchTerm)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view, so the sheet flags, dialog flag
            // and scroll position start over with a new view while the view model's state stays.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ReviewResultContent() }
        }

    @Composable
    private fun ReviewResultContent() {
        // Recomposes on every new state the view model emits.
        val state by viewModel.uiState.collectAsState()
        when (val uiData = state) {
            // Nothing is drawn until the first search result arrives.
            ReviewState.Idle -> Unit
            ReviewState.Empty -> Text(
                text = stringResource(R.string.search_review_empty),
                modifier = Modifier.fillMaxWidth().padding(24.dp)
            )
            is ReviewState.Success -> ReviewList(uiData)
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ReviewList(uiData: ReviewState.Success) {
        val filterSheetState = rememberBottomSheetState()
        val orderSheetState = rememberBottomSheetState()
        val showFilterSheet = remember { mutableStateOf(false) }
        // Keyed on the flag, so a dismissed dialog stays dismissed through later Success states
        // and shows again only when the flag itself changes.
        val showReviewRequestDialog = remember(uiData.isUserNeedToReview) { mutableStateOf(uiData.isUserNeedToReview) }
        val listState = rememberLazyListState()
        // derivedStateOf makes readers recompose only when the at-bottom answer flips, not on
        // every scroll offset.
        val isBottomReachedState = remember(listState) { derivedStateOf { listState.isAtBottom() } }

        // Keyed on the at-bottom value, so the effect restarts each time it flips either way; the
        // callback gets the next-page load and the state itself to read the current value.
        LaunchedEffect(isBottomReachedState.value, block = BottomReachedCallback({ viewModel.loadNextPage(searchTerm) }, isBottomReachedState))
        // These two effects tie the chip's open flag and the sheet state together in both
        // directions, each rerunning when its own side changes.
        LaunchedEffect(showFilterSheet.value) { SheetDismissEffect(filterSheetState, showFilterSheet).run() }
        LaunchedEffect(filterSheetState.isShown) { SheetOpenStateEffect(filterSheetState, showFilterSheet).run() }

        // The kind is compared as well as the key, so a SHEET selection sharing the key survives
        // the tap. Example: selected [oily (key skin, UNIQUE)]; tapping dry (skin, UNIQUE) leaves
        // [dry], and tapping dry again leaves []. The whole list, SHEET items included, goes to
        // the view model.
        val onClickUniqueFilter: (ReviewFilterOption.Item) -> Unit = { item ->
            // One unique chip per key: a tap selects it in place of its neighbour, a second tap drops it.
            val others = uiData.selectedFilters.filter { it.key != item.key || it.kind != item.kind }
            val selected = if (uiData.selectedFilters.contains(item)) others else others + item
            viewModel.applyUniqueFilters(searchTerm, selected)
        }
        // Every selected SHEET chip opens the same filter sheet; the tapped item is not used.
        val onClickTriggerFilter: (ReviewFilterOption.Item) -> Unit = { showFilterSheet.value = true }
        // Reloads with the chosen order, then logs the choice with the order's log value and the
        // search term.
        val onSelectOrder = OrderSheetSelectHandler({ order ->
            viewModel.selectOrder(searchTerm, order)
            EventLogger.log(
                requireContext(),
                LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
                bundleOf(
                    "ui_name" to "review_sort_option",
                    "search_contents_option" to "review",
                    "search_term" to searchTerm,
                    "sort_option" to order.logValue(),
                )
            )
        }, orderSheetState)

        // Two header items come before the reviews, so they count in the total that isAtBottom
        // compares against.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = stringResource(R.string.search_review_total_count, uiData.totalCount), fontWeight = FontWeight.Bold)
                    // Tapping the current order's name opens the order sheet.
                    Text(text = uiData.currentOrder.name, modifier = Modifier.clickable { orderSheetState.show() })
                }
            }
            item {
                FlowRow(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Drawn as selected while the filter sheet is open.
                    FilterChip(stringResource(R.string.search_review_filter), showFilterSheet.value) { showFilterSheet.value = true }
                    // Unique chips come from every filter option's items of kind UNIQUE_CHIP; a
                    // chip is selected when an equal item is among the applied filters.
                    uiData.filters.filterIsInstance<ReviewFilterOption>().flatMap { it.items }
                        .filter { it.kind == ReviewFilterOption.Item.Kind.UNIQUE_CHIP }
                        .forEach { filter ->
                            FilterChip(filter.label, uiData.selectedFilters.contains(filter), UniqueFilterClickAction(onClickUniqueFilter, filter))
                        }
                    // Applied SHEET filters show as selected chips after the unique ones; tapping
                    // any of them reopens the sheet.
                    uiData.selectedFilters.filter { it.kind == ReviewFilterOption.Item.Kind.SHEET }.forEach { filter ->
                        FilterChip(filter.label, true, TriggerFilterClickAction(onClickTriggerFilter, filter))
                    }
                }
            }
            // Lazy list keys must be unique, so a reviewId appearing twice in the loaded pages
            // throws.
            items(uiData.reviews.filterIsInstance<SearchReview>(), key = { it.reviewId }) { review ->
                ReviewRow(review)
            }
        }

        // The sheets leave composition when hidden, so their remembered drafts are dropped and
        // rebuilt on the next opening.
        if (filterSheetState.isShown) {
            FilterSheet(uiData, filterSheetState)
        }
        if (orderSheetState.isShown) {
            OrderSheet(uiData.orders, uiData.currentOrder, orderSheetState, onSelectOrder)
        }
        // Both dismissing and the confirm button go through the same action.
        if (showReviewRequestDialog.value) {
            val dismiss = DismissReviewRequestAction(showReviewRequestDialog)
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(stringResource(R.string.search_review_request_title)) },
                confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.search_review_request_confirm)) } }
            )
        }
    }

    /**
     * Selected chips are dark with white text; others are light grey with dark text.
     */
    @Composable
    private fun FilterChip(label: String, isSelected: Boolean, onClick: () -> Unit) {
        Text(
            text = label,
            color = if (isSelected) Color.White else Color.DarkGray,
            modifier = Modifier
                .background(if (isSelected) Color.DarkGray else Color(0xFFF2F2F2), RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }

    @Composable
    private fun ReviewRow(review: SearchReview) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Rows without a product id do nothing when tapped.
                    review.productId?.let { productId ->
                        startActivity(ingredientNavigator.openIngredient(requireContext(), productId, null, "search_review", false))
                    }
                }
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(text = stringResource(R.string.search_review_rating, review.rating), fontWeight = FontWeight.Bold)
            Text(text = review.text)
        }
    }

    /** The SHEET filters, chosen here and applied together with the selected unique chips. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun FilterSheet(uiData: ReviewState.Success, state: BottomSheetState) {
        // The draft starts from the applied SHEET filters and resets whenever the applied
        // selection changes; until then the taps on the sheet only edit this draft.
        val sheetSelection = remember(uiData.selectedFilters) {
            mutableStateOf(uiData.selectedFilters.filter { it.kind == ReviewFilterOption.Item.Kind.SHEET })
        }
        // Keys are compared without kind here because the draft holds only SHEET items. Example:
        // draft [type:photo]; tapping type:video gives [type:video], and tapping it again gives
        // [].
        val onClickItem: (ReviewFilterOption.Item) -> Unit = { item ->
            // One value per filter key: a tap takes the place of the key's other value, a second tap drops it.
            val others = sheetSelection.value.filter { it.key != item.key }
            sheetSelection.value = if (sheetSelection.value.contains(item)) others else others + item
        }
        // Dismissing hides the sheet without applying, and the draft is lost with the sheet.
        Dialog(onDismissRequest = { state.hide() }) {
            Column(modifier = Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
                uiData.filters.filterIsInstance<ReviewFilterOption>().forEach { filter ->
                    val sheetItems = filter.items.filter { it.kind == ReviewFilterOption.Item.Kind.SHEET }
                    if (sheetItems.isNotEmpty()) {
                        Text(text = filter.name, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            sheetItems.forEach { item ->
                                FilterChip(item.label, sheetSelection.value.contains(item), ItemClickHandler(onClickItem, item))
                            }
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Reset hides the sheet and passes an empty list, ignoring the draft.
                    TextButton(onClick = {
                        state.hide()
                        UniqueFiltersApplier(uiData, viewModel, this@TextSearchResultReviewFragment)(emptyList())
                    }) { Text(stringResource(R.string.search_review_filter_reset)) }
                    // Apply hides the sheet and passes the current draft.
                    TextButton(onClick = {
                        state.hide()
                        FiltersLogger(uiData, viewModel, this@TextSearchResultReviewFragment)(sheetSelection.value)
                    }) { Text(stringResource(R.string.search_review_filter_apply)) }
                }
            }
        }
    }

    @Composable
    private fun OrderSheet(orders: List<ReviewOrder>, currentOrder: ReviewOrder, state: BottomSheetState, onSelectOrder: (ReviewOrder) -> Unit) {
        Dialog(onDismissRequest = { state.hide() }) {
            Column(modifier = Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(vertical = 8.dp)) {
                // The current order is bolded by equality with each listed order.
                orders.forEach { order ->
                    Text(
                        text = order.name,
                        fontWeight = if (order == currentOrder) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth().clickable(onClick = OrderSelectClickAction(onSelectOrder, order)).padding(16.dp)
                    )
                }
            }
        }
    }

    /**
     * False before anything is laid out. Example: 2 header items and 20 reviews make 22 items, so
     * the bottom is reached once index 21 is visible.
     */
    private fun LazyListState.isAtBottom(): Boolean {
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        return lastVisible.index >= layoutInfo.totalItemsCount - 1
    }

    companion object {
        /**
         * newInstance stores the term under this key and searchTerm reads it back; the two must
         * match.
         */
        private const val ARG_SEARCH_QUERY = "searchQuery"

        fun newInstance(searchQuery: String): TextSearchResultReviewFragment =
            TextSearchResultReviewFragment().apply { arguments = bundleOf(ARG_SEARCH_QUERY to searchQuery) }

        fun isBottomReached(isBottomReachedState: State<Boolean>): Boolean = isBottomReachedState.value

        /**
         * Sets the dialog flag held in composition from outside the composable.
         */
        fun setShowReviewRequestDialog(showReviewRequestDialogState: MutableState<Boolean>, show: Boolean) {
            showReviewRequestDialogState.value = show
        }

        fun getSearchTerm(fragment: TextSearchResultReviewFragment): String = fragment.searchTerm

        /** The filters as logged under filter_option: key:value pairs joined by commas. */
        fun buildFilterOption(fragment: TextSearchResultReviewFragment, filters: List<ReviewFilterOption.Item>): String =
            filters.joinToString(",") { "${it.key}:${it.value}" }
    }
}
