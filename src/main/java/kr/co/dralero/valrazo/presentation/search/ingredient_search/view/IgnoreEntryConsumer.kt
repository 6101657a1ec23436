/*
 * Accepts any SearchResultCategory and returns Unit, ignoring the value it receives.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.SearchResultCategory

object IgnoreEntryConsumer : (SearchResultCategory) -> Unit {
    override fun invoke(value: SearchResultCategory) = Unit
}
