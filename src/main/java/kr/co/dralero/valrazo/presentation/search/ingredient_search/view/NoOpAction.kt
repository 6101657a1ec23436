package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Action that does nothing.
object NoOpAction : Function0<Unit> {

    /**
     * A stateless singleton, so one instance serves every caller needing an empty action.
     */
    override operator fun invoke() = Unit
}
