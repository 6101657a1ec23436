/*
 * String consumer singleton; whatever text is passed in is ignored, returning Unit.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreSubtitleConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
