/*
 * Boolean consumer singleton; the flag passed in is ignored and Unit returned.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreFlagConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
