package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Action that does nothing.
object NoOpTabAction : Function0<Unit> {

    /**
     * A stateless singleton; calling it changes nothing.
     */
    override operator fun invoke() = Unit
}
