package usecase

import ingredientdata.IngredientRepository
import io.reactivex.Completable

/** Records that the user looked at a product's ingredients. */
class PostIngredientHistoryUseCase(private val repository: IngredientRepository) {
    fun execute(productId: Int): Completable = repository.addIngredientHistory(productId)
}
