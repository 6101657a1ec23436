package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository
import searchmodel.IngredientTheme

class SubmitSearchRequest(private val repository: KeywordRepository) {
    /**
     * Params are forwarded unchanged, with no validation at this layer.
     */
    suspend fun submitSearchRequest(params: IngredientTheme.SearchRequestParams) =
        repository.submitSearchRequest(params)
}
