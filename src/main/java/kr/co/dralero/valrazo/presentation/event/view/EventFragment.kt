/*
 * Shows the event list as Compose content, drawing on three view models. EventListViewModel pages
 * the events. The host activity's BenefitListViewModel holds the categories and the chosen
 * category, and EmptyStateViewModel decides when the empty message shows. Choosing a category or a
 * list type clears the selections and reloads the pages. Each emitted PagingData is filtered on
 * the device by the category current at that moment. An impression or click is logged only when
 * markViewed or markSelected returns true.
 */
package kr.co.dralero.valrazo.presentation.event.view

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.filter
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.intent.CartNavigator
import app.intent.ProductFilterIntentFactory
import app.intent.ReviewNavigator
import dagger.hilt.internal.GeneratedComponentManager
import eventmodel.EventListItem
import kotlinx.coroutines.flow.map
import kr.co.dralero.valrazo.presentation.event.data.EventRepository
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EmptyStateViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventListViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import typography.AppTypography
import typography.textStyle

/** The fragment component's entry for EventFragment (InjectableEventFragment; component piece 25). */
interface EventFragmentComponent {
    fun injectEventFragment(fragment: EventFragment)
}

/**
 * The event list (BenefitEventActivity's page): the event categories as tabs (the host's
 * BenefitListViewModel), the list types as status chips, the events of the chosen type page by page
 * (EventListViewModel) within the chosen category, or the empty state (EmptyStateViewModel). An
 * event opens its detail, as the benefit tab's events do.
 */
class EventFragment : InjectableEventFragment() {

    /**
     * Hands the injection base class the component manager it asks for.
     */
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    // Set by EventFragmentInjector.
    @JvmField
    var cartNavigator: CartNavigator? = null

    @JvmField
    var reviewNavigator: ReviewNavigator? = null

    @JvmField
    var productFilterIntentFactory: ProductFilterIntentFactory? = null

    @JvmField
    var brazeManager: BrazeManager? = null

    @JvmField
    var analyticsTracker: AnalyticsTracker? = null

    private val viewModel: EventListViewModel by viewModels()
    private val emptyStateViewModel: EmptyStateViewModel by viewModels()
    /**
     * This is scoped to the activity, so it is the instance BenefitEventActivity started, shared
     * along with its chosen category.
     */
    private val categoryViewModel: BenefitListViewModel by activityViewModels()

    /**
     * A Compose int state, so the chips recompose when the type changes. It is a plain field, so a
     * recreated fragment starts again at LIST_TYPE_ALL.
     */
    private val listType = mutableIntStateOf(EventRepository.LIST_TYPE_ALL)

    /** Each page the view model sets, kept to the category chosen when it was loaded. */
    private val events by lazy {
        // The flow is built lazily, on the first composition that collects it.
        viewModel.getPagingLiveData().asFlow().map { data ->
            val categoryId = categoryViewModel.state.value.categoryId
            // The category is read when the PagingData arrives. For example, with category 3 only
            // events whose categoryIndex is 3 are kept, while ALL keeps every event.
            // selectCategory therefore reloads so the new choice gets fresh data to filter.
            data.filter { categoryId == BenefitListViewModel.ALL || it.categoryIndex == categoryId }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { EventListScreen() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Each
        // page's items are registered with the view model.
        viewModel.getPageLiveData().observe(viewLifecycleOwner) { page -> viewModel.registerEvents(page.items) }
        // Runs each time the view is created, so a returning view reloads the current list type.
        load()
    }

    /** The events of the chosen list type: every event (LIST_TYPE_ALL) or one type's for the user. */
    private fun load() {
        // The selections are cleared before every load.
        viewModel.clearSelections()
        when (val type = listType.intValue) {
            // LIST_TYPE_ALL loads every page. Any other type searches with that type and
            // PAGE_SIZE, passing null as the first argument.
            EventRepository.LIST_TYPE_ALL -> viewModel.loadEventPages()
            else -> viewModel.searchEventPages(null, type, EventRepository.PAGE_SIZE)
        }
    }

    private fun selectCategory(categoryId: Int) {
        // The choice is stored in the activity-scoped model before load runs, so the reload
        // filters with the new category.
        categoryViewModel.selectCategory(categoryId)
        load()
    }

    private fun selectListType(type: Int) {
        // The type is set before load, which reads listType.
        listType.intValue = type
        load()
    }

    private fun onImpression(index: Int, eventId: Int) {
        // The impression is logged only when markViewed returns true.
        if (viewModel.markViewed(eventId)) {
            EventLogger.log(requireContext(), LogEvent.EventType.EVENT_IMPRESSION, logParams(index, eventId))
        }
    }

    private fun open(index: Int, eventId: Int) {
        // The click is logged only when markSelected returns true, but the detail opens on every
        // tap.
        if (viewModel.markSelected(eventId)) {
            EventLogger.log(requireContext(), LogEvent.EventType.UI_CLICK, logParams(index, eventId))
        }
        startActivity(EventContentActivity.EventContentIntent().create(requireContext(), eventId, null))
    }

    /**
     * The log's key comes from getSelectionKey for the event.
     */
    private fun logParams(index: Int, eventId: Int) =
        bundleOf("ui_name" to "event_list_item", "item_id" to eventId, "index" to index, "key" to viewModel.getSelectionKey(eventId))

    @Composable
    private fun EventListScreen() {
        val categoryState by categoryViewModel.state.collectAsStateWithLifecycle()
        val emptyState by emptyStateViewModel.state.collectAsStateWithLifecycle()
        val items = events.collectAsLazyPagingItems()
        // The list counts as loaded only when the refresh is idle and the end of pagination has
        // been reached.
        val loaded = items.loadState.refresh is LoadState.NotLoading && items.loadState.append.endOfPaginationReached
        // Reruns whenever the loaded flag or the item count changes. The count is taken after
        // category filtering, so events that all fall outside the chosen category can still bring
        // up the empty message.
        LaunchedEffect(loaded, items.itemCount) {
            emptyStateViewModel.handleIntent(
                if (loaded && items.itemCount == 0) EmptyStateViewModel.EmptyStateIntent.Show else EmptyStateViewModel.EmptyStateIntent.Hide
            )
        }
        Column {
            Text(text = "이벤트", style = textStyle(AppTypography.title, Color.Black), modifier = Modifier.padding(20.dp))
            // The category chips are the ALL chip followed by the server's categories, as (id,
            // name) pairs.
            Chips(
                (listOf(BenefitListViewModel.Category(BenefitListViewModel.ALL, "전체")) + categoryState.categories).map { it.id to it.name },
                categoryState.categoryId,
                ::selectCategory,
            )
            Chips(LIST_TYPES, listType.intValue, ::selectListType)
            if (emptyState.isVisible) Text(text = "진행 중인 이벤트가 없어요.", modifier = Modifier.padding(20.dp))
            EventRows(items)
        }
    }

    @Composable
    private fun Chips(chips: List<Pair<Int, String>>, selected: Int, click: (Int) -> Unit) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The chip whose id equals selected is drawn in black.
            chips.forEach { (id, name) ->
                Text(text = name, color = if (id == selected) Color.Black else Color.Gray, modifier = Modifier.clickable { click(id) })
            }
        }
    }

    @Composable
    private fun EventRows(items: LazyPagingItems<EventListItem>) {
        LazyColumn {
            items(count = items.itemCount) { index ->
                val item = items[index] ?: return@items
                val eventId = item.eventIndex ?: return@items
                // Keyed by eventId, so scrolling a row out and back in runs the effect again;
                // markViewed decides whether that logs.
                LaunchedEffect(eventId) { onImpression(index, eventId) }
                Column(modifier = Modifier.fillMaxWidth().clickable { open(index, eventId) }.padding(horizontal = 20.dp, vertical = 8.dp)) {
                    Text(text = item.title.orEmpty(), style = textStyle(AppTypography.body, Color.Black))
                    // Only the dates present are joined. With just a start date, for example, the
                    // start date is shown alone.
                    Text(text = listOfNotNull(item.startDate, item.endDate).joinToString(" ~ "), style = textStyle(AppTypography.label, Color.Gray))
                    if (item.isWon) Text(text = "당첨", color = Color.Black)
                }
            }
        }
    }

    companion object {
        /** The status chips: every event, then the list types the server keeps (0 running, 1 ended). */
        private val LIST_TYPES = listOf(EventRepository.LIST_TYPE_ALL to "전체", 0 to "진행 중", 1 to "종료")
    }
}
