package kr.co.dralero.valrazo.presentation.search.view

import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.presentation.dictionary.setupToolbar
import search.IngredientSuggestion

// IngredientDictionaryActivity's names for members that stand under other names.

/** A suggestion's name. */
val IngredientSuggestion.keyword: String
    get() = name

val SearchQuery.keyword: String
    get() = text

/** The dictionary's toolbar: a back arrow that closes the screen. */
internal fun LayoutCustomToolbarWrapperBindingImpl.configure() = setupToolbar()
