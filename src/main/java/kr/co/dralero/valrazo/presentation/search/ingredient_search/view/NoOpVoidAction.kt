package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Action that does nothing.
object NoOpVoidAction : Function0<Unit> {

    /**
     * A stateless singleton that returns immediately and holds no reference to callers.
     */
    override operator fun invoke() = Unit
}
