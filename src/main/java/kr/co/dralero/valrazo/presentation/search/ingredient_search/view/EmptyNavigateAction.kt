/*
 * Zero-argument callback singleton; invoking it has no side effects and returns Unit.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyNavigateAction : () -> Unit {
    override fun invoke() {
    }
}
