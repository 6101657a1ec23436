/*
 * Draws a carousel of picked reviews from ReviewPicksViewModel.state and sends every user action
 * to the view model as a ViewIntent. The view model answers on eventFlow, which onReviewPickEvent
 * handles. Click events become GoTo intents sent back to the view model. GoTo events start the
 * product detail or review activity. Impression events are dropped here. The event collector is
 * launched in onViewCreated before the first load, and the carousel draws nothing while
 * reviewPicks is empty.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.IngredientNavigator
import app.intent.SampleNavigator
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPicksViewModel
import uimodel.ReviewPickItem

/**
 * The home feed's review picks (a child of HomeFragment): a carousel of picked reviews; a review
 * opens the review, its product name the product's detail. The navigators are set through
 * HomeReviewPickFragmentInjector (ingredientNavigator is the product detail, sampleNavigator the
 * review).
 */
class HomeReviewPickFragment : Hilt_HomeReviewPickFragment() {

    /**
     * lateinit: both navigators are read only in onReviewPickEvent, so they must be injected
     * before any GoTo event arrives.
     */
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var sampleNavigator: SampleNavigator

    private val viewModel: ReviewPicksViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // All drawing is in ReviewPicks, which reads the view model's state itself.
            setContent { ReviewPicks() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view stops and starts again at the next start, so no navigation is started from a
            // stopped screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event -> onReviewPickEvent(event) }
            }
        }
        // Called after the collector is launched, so events that answer the load have a collector.
        load()
    }

    /** Reloads the picks (the feed's pull to refresh). */
    fun load() = viewModel.send(ReviewPicksViewModel.ViewIntent.FetchReviewPicks)

    private fun onReviewPickEvent(event: ReviewPicksViewModel.ViewEvent) {
        // A detached fragment has no context, so an event that arrives then is dropped.
        val context = context ?: return
        when (event) {
            is ReviewPicksViewModel.ViewEvent.GoToProductDetail ->
                startActivity(ingredientNavigator.openIngredient(context, event.productId, null, null, false))
            is ReviewPicksViewModel.ViewEvent.GoToUserReview ->
                startActivity(sampleNavigator.openSample(context, event.reviewId, null, null, false))
            is ReviewPicksViewModel.ViewEvent.UserReviewClick -> {
                // A click does not navigate directly. The event goes back to the view model as a
                // GoTo intent, and only the GoTo event that comes back starts the activity.
                viewModel.send(ReviewPicksViewModel.ViewIntent.GoToUserReview(event.reviewId))
            }
            is ReviewPicksViewModel.ViewEvent.ReviewProductClick -> {
                // The intent carries productId, reviewId and the card index, but the event that
                // starts the detail needs only productId.
                viewModel.send(ReviewPicksViewModel.ViewIntent.GoToProductDetail(event.productId))
            }
            is ReviewPicksViewModel.ViewEvent.UserReviewImpression,
            is ReviewPicksViewModel.ViewEvent.ReviewProductImpression -> Unit
        }
    }

    @Composable
    private fun ReviewPicks() {
        val state by viewModel.state.collectAsState()
        // An empty list returns early, so neither the title nor the row is drawn.
        if (state.reviewPicks.isEmpty()) return
        Column(Modifier.padding(top = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                text = state.title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(horizontal = 20.dp)) {
                // Keys by reviewId so each card keeps its identity when the list changes. As with
                // any lazy list, two picks with the same reviewId would make the row throw.
                itemsIndexed(state.reviewPicks, key = { _, item -> item.reviewId }) { index, item ->
                    LaunchedEffect(item.reviewId) {
                        // Lazy items leave composition when scrolled off, so this impression is
                        // sent again each time a card scrolls back into view. The index is the
                        // card's position at that moment.
                        viewModel.send(ReviewPicksViewModel.ViewIntent.UserReviewImpression(item.reviewId, index))
                    }
                    ReviewPickCard(item, index)
                }
            }
        }
    }

    @Composable
    private fun ReviewPickCard(item: ReviewPickItem, index: Int) {
        // Tapping anywhere on the card except the product name sends UserReviewClick.
        Card(
            modifier = Modifier
                .width(260.dp)
                .clickable { viewModel.send(ReviewPicksViewModel.ViewIntent.UserReviewClick(item.reviewId, index)) },
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    text = item.productName,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickable {
                        // This inner clickable takes the tap on the name, so the card's own review
                        // click does not fire.
                        viewModel.send(ReviewPicksViewModel.ViewIntent.ReviewProductClick(item.productId, item.reviewId, index))
                    },
                )
                // The rating is clamped to 0..5 and padded with empty stars to five. A rating of 3
                // shows three filled and two empty stars; 7 shows five filled; -2 shows five
                // empty.
                Text("★".repeat(item.rating.coerceIn(0, 5)) + "☆".repeat(5 - item.rating.coerceIn(0, 5)))
                Text(item.text, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }

}
