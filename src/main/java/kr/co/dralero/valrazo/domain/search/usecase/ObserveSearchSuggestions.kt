package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository

class ObserveSearchSuggestions(private val repository: KeywordRepository) {
    /**
     * limit is forwarded unchanged, with no default or range check.
     */
    fun observeSearchSuggestions(limit: Int) = repository.observeThemeName(limit)

    /** The name of the ingredient theme themeId. */
    operator fun invoke(themeId: Int) = repository.observeThemeName(themeId)
}
