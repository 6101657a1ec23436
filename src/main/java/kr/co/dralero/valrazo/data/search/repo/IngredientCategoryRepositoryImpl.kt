package kr.co.dralero.valrazo.data.search.repo

import api.ValrazoApi
import categorylist.ProductCategory
import category.CategoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ranking.RankingCategory

/**
 * Reads the categories of ingredient search results from product-categories, with the same
 * ingredient filters the product list of that search sends (included ids are matched with OR, as
 * SearchRepositoryImpl.searchByIngredientIds sends them).
 */
class IngredientCategoryRepositoryImpl(
    private val webservice: ValrazoApi,
    private val ioDispatcher: CoroutineDispatcher,
) : CategoryRepository {

    override suspend fun getCategories(
        includedIngredientIds: List<Int>?,
        excludedIngredientIds: List<Int>?,
        query: String?
    ) = load {
        webservice.getProductCategories(
            includedIngredients = includedIngredientIds?.joinToString(","),
            excludedIngredients = excludedIngredientIds?.joinToString(","),
            categoryCode = query,
            includedIngredientIdsOperator = if (includedIngredientIds != null) "OR" else null
        ).data
    }

    override suspend fun getCategoryPage(productId: Int, subProductId: Int?, query: String?) = load {
        webservice.getProductCategories(productId = productId, subProductId = subProductId, categoryCode = query).data
    }

    override suspend fun searchCategories(includedIngredient: String?, excludedIngredient: String?, query: String?) = load {
        webservice.getProductCategories(
            includedIngredientQuery = includedIngredient,
            excludedIngredientQuery = excludedIngredient,
            categoryCode = query
        ).data
    }

    override suspend fun getCategoriesByIds(themeIds: List<Int>, query: String?) = load {
        webservice.getProductCategories(themeIds = themeIds, categoryCode = query).data
    }

    override suspend fun getAllCategories() = load { webservice.getProductCategories().data }

    /** A reply without data fails with IllegalStateException, as the other repositories here do. */
    private suspend fun load(request: suspend () -> List<ProductCategory>?): List<RankingCategory> =
        withContext(ioDispatcher) {
            // product-categories carries no id, so entries are told apart by code only.
            checkNotNull(request()).map { RankingCategory(id = 0, code = it.code, name = it.name) }
        }
}
