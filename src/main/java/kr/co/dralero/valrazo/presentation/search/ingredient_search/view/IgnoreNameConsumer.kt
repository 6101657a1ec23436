/*
 * Singleton taking one String; the value is dropped and nothing else happens.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreNameConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
