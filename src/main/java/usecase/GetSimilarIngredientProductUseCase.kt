package usecase

import ingredient.SimilarIngredient
import ingredientdata.IngredientRepository
import io.reactivex.Single

/** The products whose ingredients are like those of the product named by id or encrypted id. */
class GetSimilarIngredientProductUseCase(private val repository: IngredientRepository) {
    fun execute(productId: Int?, encryptedProductId: String?): Single<SimilarIngredient> =
        repository.getSimilarIngredientProducts(productId, encryptedProductId)
}
