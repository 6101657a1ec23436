package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Action that does nothing.
object NoOpUnitAction : Function0<Unit> {

    /**
     * A stateless singleton; invoking it any number of times has no effect.
     */
    override operator fun invoke() = Unit
}
