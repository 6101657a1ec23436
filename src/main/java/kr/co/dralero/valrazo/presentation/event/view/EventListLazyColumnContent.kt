/*
 * Builds the event list's lazy column content as a function object applied to a LazyListScope: a
 * pinned category header, status chips, then either the review banner, one row per paged event and
 * a bottom spacer, or a single empty-state item when isEmptyList is true. Every state and callback
 * arrives through the constructor and is only forwarded to the composables.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import na.n_2

/**
 * Implementing (LazyListScope) -> Unit lets an instance stand in for a LazyColumn content lambda.
 */
private class EventListLazyColumnContent(
    private val isEmptyList: Boolean,
    private val events: LazyPagingItems<*>,
    private val freeTrialCategory: State<String>,
    private val tabClick: (String, Int) -> Unit,
    private val canScrollBackward: State<Boolean>,
    private val eventStatus: State<String>,
    private val chipClick: (String, Int) -> Unit,
    private val impressionKey: () -> String,
    private val onReviewBannerClick: () -> Unit,
    private val onReviewBannerImpression: () -> Unit,
    private val eventClick: n_2,
    private val eventImpression: (Int, Int) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * stickyHeader is experimental foundation API, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override operator fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // Category tabs stay pinned above the scrolling list
            stickyHeader {
                FreeTrialCategoryContent(
                    freeTrialCategory = freeTrialCategory,
                    tabClick = tabClick,
                    canScrollBackward = canScrollBackward,
                )
            }
            item {
                EventStatusChips(
                    eventStatus = eventStatus,
                    chipClick =
                    chipClick,
                )
            }
            // The chips item comes before this branch, so the chips show in both the empty and the
            // non-empty layout.
            if (!isEmptyList) {
                item {
                    ReviewBannerContent(
                        impressionKey = impressionKey,
                        onBannerClick = onReviewBannerClick,
                        onImpression = onReviewBannerImpression,
                    )
                }
                // The count is read from the paging items each time this scope is built, and each
                // row gets the whole events object plus its index.
                items(count = events.itemCount) { index ->
                    EventItem(
                        index = index,
                        eventClick = eventClick,
                        eventImpression = eventImpression,
                        events = events,
                    )
                }
                item {
                    EventListBottomSpacer()
                }
            } else {
                // The empty state reads the same status state as the chips.
                item {
                    EmptyEventContent(eventStatus = eventStatus)
                }
            }
        }
    }
}
