package ingredient

import keyword.KeywordRepository

/** The ingredient names a searched word stands for (the word as an alias). */
class GetIngredientNamesUseCase(private val repository: KeywordRepository) {
    suspend operator fun invoke(ingredient: String) = repository.searchIngredientsByAlias(ingredient)
}
