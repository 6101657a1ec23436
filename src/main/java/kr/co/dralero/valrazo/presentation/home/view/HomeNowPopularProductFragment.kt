/*
 * Renders the now-popular products section inside one ComposeView that draws nothing while its
 * view model has no items. load() passes the localized title and subtitle to the view model; it
 * runs on each view creation and again when the parent feed refreshes. A product opens its detail
 * only when its id parses as an Int, and "more" opens whatever link the screen hands back.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.intent.IngredientNavigator
import app.intent.SearchResultNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.home.view.popular.NowPopularProductScreen
import kr.co.dralero.valrazo.presentation.home.viewmodel.PopularViewModelState
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * The home feed's now-popular products section (a child of HomeFragment): its products open their
 * detail, "more" opens the section's link. The navigators are set through
 * HomeNowPopularProductFragmentInjector.
 */
class HomeNowPopularProductFragment : Hilt_HomeNowPopularProductFragment() {

    /**
     * Builds the product detail intent from a numeric product id.
     */
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var searchResultNavigator: SearchResultNavigator
    lateinit var linkNavigator: LinkNavigator

    /**
     * Scoped to this child fragment, so each section keeps its own state, apart from the parent's
     * view models.
     */
    private val viewModel: PopularViewModelState by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsState()
                // An empty list shows nothing, so a section with no products takes no visible room
                // in the feed.
                if (state.items.isNotEmpty()) {
                    // A product whose id does not parse as an Int is ignored on click; impressions
                    // and position callbacks are no-ops.
                    NowPopularProductScreen(
                        uiState = { state },
                        onShowMore = { link -> linkNavigator.openLink(requireContext(), link) },
                        onItemClick = { item, _ ->
                            item.id().toIntOrNull()?.let { startActivity(ingredientNavigator.openIngredient(requireContext(), it, null, null, false)) }
                        },
                        onItemImpression = { _, _ -> },
                        onGloballyPositioned = { },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads on every view creation; the parent's refresh() calls the same load().
        load()
    }

    /** Reloads the section (the feed's pull to refresh). */
    fun load() {
        // getString needs the fragment attached to a context, so the texts are resolved on each
        // load.
        viewModel.load(
            title = getString(R.string.home_popular_title),
            subtitle = getString(R.string.home_popular_subtitle),
            itemsTitle = "",
        )
    }
}
