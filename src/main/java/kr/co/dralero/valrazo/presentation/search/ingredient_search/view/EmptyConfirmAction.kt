/*
 * Zero-argument callback object with an empty body, so invoking it changes nothing.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyConfirmAction : () -> Unit {
    override fun invoke() {
    }
}
