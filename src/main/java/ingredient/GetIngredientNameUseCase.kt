package ingredient

import keyword.KeywordRepository

/** The name of an ingredient, by its id: its first Korean name, else its first English one. */
class GetIngredientNameUseCase(private val repository: KeywordRepository) {
    operator fun invoke(ingredientId: Int) = repository.observeIngredientName(ingredientId)
}
