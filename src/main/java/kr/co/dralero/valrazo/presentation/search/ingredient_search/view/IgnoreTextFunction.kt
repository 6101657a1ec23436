package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Callback that ignores the given text.
object IgnoreTextFunction : Function1<String, Unit> {

    /**
     * Every text passed in is discarded; nothing is stored or forwarded.
     */
    override operator fun invoke(p: String) = Unit
}
