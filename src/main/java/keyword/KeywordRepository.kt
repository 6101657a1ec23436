package keyword

import domain.SearchQueryParams
import ingredient.IngredientTheme
import bg.SimilarProductDto
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity
import ph.IngredientType
import recommend.RecommendKeyword

/**
 * The keywords of the ingredient search: autocomplete, the recent ingredients kept on the device,
 * the recommended keywords, themes and products a search starts from. Implemented by
 * data.ingredient.repo.IngredientRepositoryImpl, under these names.
 */
interface KeywordRepository {
    suspend fun searchIngredientsByQuery(query: String, limit: Int, type: SearchQueryParams): List<String>

    suspend fun addRecentIngredient(ingredient: String)

    suspend fun getRecentIngredients(): List<String>

    suspend fun removeRecentIngredient(ingredient: String)

    suspend fun clearRecentIngredients()

    suspend fun fetchCategoryFilters(): List<RecommendKeyword>

    suspend fun fetchThemeIngredients(themeType: IngredientTheme.ThemeType): List<IngredientThemeEntity>

    fun observeThemeName(themeId: Int): Flow<String>

    suspend fun fetchRecommendedProducts(): List<IngredientSimilarProductEntity>

    /** The names of the similar-ingredient hint sections. */
    fun getIngredientList(): Single<List<String>>

    /** Adds the ingredient to the user's view history (fails for id 0). */
    fun getIngredientById(ingredientId: Int): Completable

    /** The user's ingredient view history kept by the server, by name. */
    fun observeRecentIngredients(): Flow<List<String>>

    suspend fun fetchIngredientTypes(): List<IngredientType>

    /** The ingredient names an alias stands for. */
    suspend fun searchIngredientsByAlias(alias: String): List<String>

    /** An ingredient's name: its first Korean name, else its first English one. */
    fun observeIngredientName(ingredientId: Int): Flow<String>

    /** The product named by id or by encrypted id, as the similar-ingredient endpoint gives it. */
    fun getIngredientDetail(ingredientId: Int?, ingredientName: String?): Single<SimilarProductDto>

    /** The ingredient ids of a product. */
    fun getCategoryIngredients(categoryId: Int): Single<List<Int>>

    /** The ingredient names of a product or of its sub-product. */
    fun getIngredientsForTheme(themeId: Int, categoryId: Int?): Single<List<String>>
}
