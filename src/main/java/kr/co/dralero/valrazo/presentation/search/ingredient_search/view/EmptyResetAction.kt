/*
 * Zero-argument function object whose invoke is empty, so calling it is harmless.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyResetAction : () -> Unit {
    override fun invoke() {
    }
}
