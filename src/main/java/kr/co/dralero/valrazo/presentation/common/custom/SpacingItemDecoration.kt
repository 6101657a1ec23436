package kr.co.dralero.valrazo.presentation.common.custom

/**
 * The spacing of a horizontal list (the purpose-group graph of the ingredient summary) under the
 * name IngredientDescriptionContainer uses ([ItemDecoration]).
 */
typealias SpacingItemDecoration = ItemDecoration
