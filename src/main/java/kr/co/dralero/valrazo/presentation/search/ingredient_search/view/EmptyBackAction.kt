/*
 * Singleton zero-argument function object; calling it performs no action at all.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyBackAction : () -> Unit {
    override fun invoke() {
    }
}
