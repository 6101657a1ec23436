package keyword

import domain.SearchQueryParams
import ingredient.IngredientTheme
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity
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
}
