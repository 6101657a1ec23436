package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Accepts and discards a selected index.
object IndexSelectionIgnorer : Function1<Int, Unit> {

    /**
     * Any index, including negative or out-of-range ones, is discarded without checks.
     */
    override operator fun invoke(p: Int) = Unit
}
