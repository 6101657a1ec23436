/*
 * Shows today's special-price goods as a header plus an item list, drawn in Compose from
 * HomeSectionViewModel.items. The header's "more" control is visible and opens the companion's
 * MORE_LINK through linkNavigator. Nothing is drawn while the list is empty, and a failed load
 * also leaves it empty, so the section disappears instead of showing an error. onViewCreated and
 * the parent's refresh both call load() with the goods inventory code and item type. Item clicks
 * parse the id to an Int before opening the detail.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.intent.IngredientNavigator
import app.intent.SearchResultNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationListSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationSection
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSectionViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * The home feed's today's-special-price section (a child of HomeFragment): the goods on special
 * price today; a goods opens its detail, "more" the shopping tab's deal events. The navigators
 * are set through HomeTodaySpecialPriceFragmentInjector.
 */
class HomeTodaySpecialPriceFragment : Hilt_HomeTodaySpecialPriceFragment() {

    /**
     * lateinit: read only in click callbacks, so injection has to happen before the first tap.
     */
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var searchResultNavigator: SearchResultNavigator
    lateinit var linkNavigator: LinkNavigator

    /**
     * viewModels() scopes the view model to this fragment, so the last items outlive a recreated
     * view.
     */
    private val viewModel: HomeSectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Releases the composition with the fragment's view in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val items by viewModel.items.collectAsState()
                // The empty check hides the padding and the header too, not just the list.
                if (items.isNotEmpty()) {
                    Column(Modifier.padding(top = 16.dp, bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        // isMoreVisible is true here, unlike the recommendation section, so
                        // onShowMore can be reached.
                        RecommendationSection(
                            title = stringResource(R.string.home_today_special_price_title),
                            subtitle = stringResource(R.string.home_today_special_price_subtitle),
                            onShowMore = { linkNavigator.openLink(requireContext(), MORE_LINK) },
                            isMoreVisible = true,
                        )
                        // The header above carries the title. An id of "42" opens goods 42; an id
                        // that is not a number makes the click do nothing.
                        RecommendationListSection(
                            title = "",
                            items = items,
                            onItemClick = { item, _ ->
                                item.id().toIntOrNull()?.let { startActivity(ingredientNavigator.openIngredient(requireContext(), it, null, null, false)) }
                            },
                            onItemImpression = { _, _ -> },
                            onGloballyPositioned = { },
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view reloads, and the previous items stay visible until the result replaces
        // them.
        load()
    }

    /** Reloads the section (the feed's pull to refresh). */
    fun load() = viewModel.load(INVENTORY_CODE, ITEM_TYPE)

    /**
     * The inventory code and item type go to the use case unchanged; MORE_LINK is opened only by
     * the header's "more" control.
     */
    companion object {
        const val INVENTORY_CODE = "home_today_special_price"
        const val ITEM_TYPE = "goods"
        const val MORE_LINK = "valrazo.link://main-shopping"
    }
}
