package model

import ingredient.IngredientSummary

/**
 * The screen's summary of one sub-product from the server's: a missing name becomes empty, a
 * missing purpose list no purposes.
 */
fun IngredientSummary.toIngredientSummary(): IngredientsSummary = IngredientsSummary(
    subProductId = subProductId,
    subProductName = subProductName.orEmpty(),
    purposeCounts = purposeCounts.orEmpty().map { IngredientsSummary.PurposeCount(it.purpose, it.count) },
)
