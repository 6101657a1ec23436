package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Holds the selected text and the two callbacks a tap is dispatched to.
class IngredientClickDispatcher(
    private val onIconClick: (String) -> Unit,
    private val text: String,
    private val onClick: (String) -> Unit,
) : Function1<g0.g_2, Unit> {

    override operator fun invoke(p: g0.g_2) {
        // Routes taps with a positive offset component to the icon callback.
        if (g0.g_2.m(p.v()) > 0.0f) {
            onIconClick(text)
        } else {
            // Zero, negative and NaN results all fail the check above and reach the plain click
            // callback.
            onClick(text)
        }
    }
}
