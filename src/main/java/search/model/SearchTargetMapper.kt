/*
 * Maps each SearchQueryParams value to the SearchTargetType of the same name; the when has no else
 * branch, so a value without a branch breaks compilation.
 */
package search.model

import domain.SearchQueryParams

fun SearchQueryParams.toTargetType(): SearchTargetType {
    return when (this) {
        SearchQueryParams.NAME -> SearchTargetType.NAME
        SearchQueryParams.ALIAS -> SearchTargetType.ALIAS
    }
}
