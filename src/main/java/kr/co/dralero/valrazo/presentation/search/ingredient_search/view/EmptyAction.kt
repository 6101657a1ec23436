/*
 * Shared zero-argument callback whose invocation does nothing and returns Unit.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
