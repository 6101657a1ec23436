package ingredientdata

import api.ValrazoApi
import ingredient.IngredientHistoryRequest
import ingredient.IngredientSummary
import ingredient.ProductIngredient
import ingredient.SimilarIngredient
import ingredient.SimilarIngredientHint
import io.reactivex.Completable
import io.reactivex.Single
import response.ApiResponse

/**
 * The ingredients of products over ValrazoApi: a product's ingredient summaries and ingredient
 * list, the ingredient view history, and the similar-ingredient hints and products. A reply
 * without data fails with IllegalStateException.
 */
class IngredientRepository(private val api: ValrazoApi) {

    fun getIngredientSummaries(productId: Int): Single<List<IngredientSummary>> =
        api.getIngredientSummary(productId).map { it.requireData() }

    /** subProductId null asks for the product's own list. */
    fun getIngredients(productId: Int, subProductId: Int?): Single<List<ProductIngredient>> =
        api.getProductIngredients(productId, subProductId).map { it.requireData() }

    /** Records that the user looked at the ingredients of the product. */
    fun addIngredientHistory(productId: Int): Completable =
        api.saveIngredientHistory(IngredientHistoryRequest(productId = productId))

    fun getSimilarIngredientHints(): Single<List<SimilarIngredientHint>> =
        api.getSimilarIngredientHints().map { it.requireData() }

    /** The product is named by its id or by its encrypted id; either may be null. */
    fun getSimilarIngredientProducts(productId: Int?, encryptedProductId: String?): Single<SimilarIngredient> =
        api.getSimilarIngredient(productId, encryptedProductId).map { it.requireData() }

    private fun <T> ApiResponse<T>.requireData(): T = checkNotNull(data) { "The reply has no data" }
}
