package usecase

import ingredient.IngredientSummary
import ingredientdata.IngredientRepository
import io.reactivex.Single

/** The ingredient summaries of a product, one per sub-product. */
class GetIngredientSummariesUseCase(private val repository: IngredientRepository) {
    fun execute(productId: Int): Single<List<IngredientSummary>> = repository.getIngredientSummaries(productId)
}
