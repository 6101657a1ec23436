/*
 * Singleton function object taking no arguments; its invoke body is empty.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyDismissAction : () -> Unit {
    override fun invoke() {
    }
}
