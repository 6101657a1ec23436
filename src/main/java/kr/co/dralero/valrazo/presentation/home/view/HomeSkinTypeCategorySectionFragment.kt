/*
 * Shows the user's skin-type section through SkinTypeCategoryScreen, which reads
 * HomeUiStateHolder.uiState. The section appears only when recommendationList is not empty. load()
 * resolves the string resources in the fragment and hands them to the state holder, which builds
 * the title from the skin type it finds. Product clicks open the detail the same way as the other
 * home sections. "More" opens whatever link the screen passes up, through linkNavigator.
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
import kr.co.dralero.valrazo.presentation.home.view.skintype.SkinTypeCategoryScreen
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeUiStateHolder
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * The home feed's skin-type section (a child of HomeFragment): the user's skin type and troubles
 * and the products recommended for them; a product opens its detail, "more" the category
 * explore. The navigators are set through HomeSkinTypeCategorySectionFragmentInjector.
 */
class HomeSkinTypeCategorySectionFragment : Hilt_HomeSkinTypeCategorySectionFragment() {

    /**
     * lateinit: the navigators are read only in click callbacks, so they must be injected before
     * the first tap.
     */
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var searchResultNavigator: SearchResultNavigator
    lateinit var linkNavigator: LinkNavigator

    private val viewModel: HomeUiStateHolder by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsState()
                // While there are no recommendations, the whole screen, header included, is left
                // out.
                if (state.recommendationList.isNotEmpty()) {
                    // The lambda returns the latest collected state each time the screen reads it.
                    SkinTypeCategoryScreen(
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
        // Every new view reloads, so returning to the feed refreshes the section.
        load()
    }

    /** Reloads the section (the feed's pull to refresh). */
    fun load() {
        // getString needs an attached fragment, so a refresh called while detached throws. A null
        // or blank skin type gets the generic title; any other value is formatted into the "title
        // for" string.
        viewModel.load(
            titleFor = { skinType ->
                if (skinType.isNullOrBlank()) getString(R.string.home_skin_type_title) else getString(R.string.home_skin_type_title_for, skinType)
            },
            description = getString(R.string.home_skin_type_description),
            recommendationTitle = "",
        )
    }
}
