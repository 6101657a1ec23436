package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.w3_2
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientKeywordViewModel

// Reads the keyword tab state from the captured input view state.
class EffectStateProvider(
    private val inputViewState: w3_2,
) : Function0<IngredientKeywordViewModel.KeywordTabState> {

    /**
     * Returns the keyword tab state as of each call; nothing is cached between invocations.
     */
    override operator fun invoke(): IngredientKeywordViewModel.KeywordTabState {
        return getInputViewState(inputViewState).keywordTabState
    }
}
