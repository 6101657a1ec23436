/*
 * Single-argument function object that accepts a SearchResultCategory and discards it unchanged.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.SearchResultCategory

object IgnoreEntryChangeConsumer : (SearchResultCategory) -> Unit {
    override fun invoke(value: SearchResultCategory) = Unit
}
