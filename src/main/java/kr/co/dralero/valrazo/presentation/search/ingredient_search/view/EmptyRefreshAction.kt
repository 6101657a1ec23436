/*
 * Stateless object usable wherever a () -> Unit is expected; calls do nothing.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyRefreshAction : () -> Unit {
    override fun invoke() {
    }
}
