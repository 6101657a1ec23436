package usecase

import ingredient.SimilarIngredientHint
import ingredientdata.IngredientRepository
import io.reactivex.Single

/** The sections of the similar-ingredient entrance, each with its hint products. */
class GetSimilarIngredientHintSectionUseCase(private val repository: IngredientRepository) {
    fun execute(): Single<List<SimilarIngredientHint>> = repository.getSimilarIngredientHints()
}
