/*
 * Renders the recently-viewed section in one ComposeView, drawn only while its view model has
 * items. load() hands the view model a lambda that builds the section texts from a name the view
 * model supplies. Besides opening a product, each item can start an ingredient comparison between
 * the viewed product the view model keeps and the tapped item. load() runs on each view creation
 * and again when the parent feed refreshes.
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
import app.intent.ProductCompareIntentProvider
import app.intent.SearchResultNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.home.view.recently.RecentlyProductIngredientSimilarScreen
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyViewModelState
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * The home feed's recently-viewed section (a child of HomeFragment): the products whose
 * ingredients are like those of the product the user viewed last; a product opens its detail,
 * its compare button the ingredient comparison of the two. The navigators are set through
 * HomeRecentlyProductIngredientSimilarFragmentInjector.
 */
class HomeRecentlyProductIngredientSimilarFragment : Hilt_HomeRecentlyProductIngredientSimilarFragment() {

    /**
     * Builds the comparison intent from a list of product ids.
     */
    lateinit var productCompareIntentProvider: ProductCompareIntentProvider
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var searchResultNavigator: SearchResultNavigator
    lateinit var linkNavigator: LinkNavigator

    /**
     * Scoped to this child fragment; it also supplies viewedProductId() to the compare handler.
     */
    private val viewModel: RecentlyViewModelState by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsState()
                // An empty list shows nothing, so the section takes no visible room in the feed.
                if (state.items.isNotEmpty()) {
                    // The compare button needs both ids: viewedProductId() from the view model and
                    // the item's id parsed as an Int. If either is missing, the tap does nothing;
                    // e.g. viewed 120 with item "345" opens the comparison of [120, 345], with the
                    // viewed product first.
                    RecentlyProductIngredientSimilarScreen(
                        uiState = { state },
                        onShowMore = { link -> linkNavigator.openLink(requireContext(), link) },
                        onItemClick = { item, _ ->
                            item.id().toIntOrNull()?.let { startActivity(ingredientNavigator.openIngredient(requireContext(), it, null, null, false)) }
                        },
                        onItemImpression = { _, _ -> },
                        onGloballyPositioned = { },
                        onClickIngredientCompare = { item, _ ->
                            val viewed = viewModel.viewedProductId()
                            val other = item.id().toIntOrNull()
                            if (viewed != null && other != null) {
                                startActivity(productCompareIntentProvider.createIntent(requireContext(), listOf(viewed, other)))
                            }
                        },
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
        // The view model calls this lambda with a name, which becomes similarTitle; the lambda's
        // getString calls need the fragment attached whenever they run.
        viewModel.load { viewedName ->
            RecentlyViewModelState.Texts(
                title = getString(R.string.home_recently_title),
                subtitle = getString(R.string.home_recently_subtitle),
                similarTitle = viewedName,
                similarSubtitle = getString(R.string.home_recently_similar_subtitle),
                similarMore = "",
                itemsTitle = getString(R.string.home_recently_items_title),
            )
        }
    }
}
