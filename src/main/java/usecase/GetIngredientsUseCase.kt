package usecase

import ingredient.ProductIngredient
import ingredientdata.IngredientRepository
import io.reactivex.Single

/** The ingredients of a product, or of one of its sub-products. */
class GetIngredientsUseCase(private val repository: IngredientRepository) {
    fun execute(productId: Int, subProductId: Int?): Single<List<ProductIngredient>> =
        repository.getIngredients(productId, subProductId)
}
