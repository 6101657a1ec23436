/*
 * Implements KeywordRepository on top of ValrazoApi for ingredient data and on top of
 * RecentIngredientDataStore for the locally kept list of recent ingredients. Some calls are RxJava
 * Single or Completable chains. The others are suspend functions or cold Flows, and both of those
 * run on the injected ioDispatcher. Server responses carry their payload in a nullable data field,
 * and most methods fail through checkNotNull when it is null. That failure reaches the caller as a
 * Single error, a thrown IllegalStateException or a failed flow. The class keeps no mutable state
 * beyond its three constructor dependencies.
 */
package kr.co.dralero.valrazo.data.ingredient.repo

import bg.SimilarProductDto
import cg.KeywordRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity
import kr.co.dralero.valrazo.data.ingredient.datastore.RecentIngredientDataStore
import rx.applySchedulers
import nb.toSingle
import io.reactivex.Completable
import io.reactivex.Single
import ingredient.IngredientTheme
import ph.IngredientType
import ph.RecommendKeyword
import ph.SearchQueryParams
import search.model.toTargetType
import qc.IngredientAliasRequest
import qc.IngredientIdRequest
import qc.toIngredientId
import qc.toIngredientType
import qc.toIngredientTheme
import qc.toThemeRequest
import api.ValrazoApi

/**
 * 성분 정보 Repository
 *
 * ValrazoApi 기반.
 */
class IngredientRepositoryImpl(
    private val webservice: ValrazoApi,
    private val recentIngredientDataStore: RecentIngredientDataStore,
    private val ioDispatcher: CoroutineDispatcher,
) : KeywordRepository {
    /**
     * 성분 이름 목록 조회
     */
    override fun getIngredientList(): Single<List<String>> =
        webservice.getSimilarIngredientHints().applySchedulers().map { response ->
            checkNotNull(response.data).map { it.name }
        }

    /**
     * 성분 조회 이력 추가
     */
    override fun getIngredientById(ingredientId: Int): Completable {
        // A zero id is rejected before any network request is made.
        if (ingredientId == 0) {
            // The error is returned inside the Completable rather than thrown, so subscribers
            // receive it through onError.
            return Completable.error(IllegalStateException("ingredientId must not be 0"))
        }
        // Despite the method name, this records a history entry for the id and fetches nothing
        // back.
        return webservice.addIngredientHistory(IngredientIdRequest(ingredientId)).toSingle()
    }

    /**
     * 최근 사용 성분 저장
     */
    override suspend fun addRecentIngredient(ingredient: String) {
        // The local store is touched only on ioDispatcher, so callers may invoke this from any
        // context; the same holds for the other recent-ingredient methods.
        withContext(ioDispatcher) { recentIngredientDataStore.add(ingredient) }
    }

    /**
     * 최근 사용 성분 목록 조회
     */
    override suspend fun getRecentIngredients(): List<String> {
        return withContext(ioDispatcher) { recentIngredientDataStore.getAll() }
    }

    /**
     * 최근 사용 성분 삭제
     */
    override suspend fun removeRecentIngredient(ingredient: String) {
        withContext(ioDispatcher) { recentIngredientDataStore.remove(ingredient) }
    }

    /**
     * 최근 사용 성분 전체 삭제
     */
    override suspend fun clearRecentIngredients() {
        withContext(ioDispatcher) { recentIngredientDataStore.clear() }
    }

    /**
     * 서버 기반 최근 성분 조회
     */
    override fun observeRecentIngredients(): Flow<List<String>> {
        // This is a cold flow: each collection sends a new request and emits exactly one list. The
        // list comes from the server history, not from the local data store.
        return flow {
            val response = webservice.getIngredientHistory()
            emit(checkNotNull(response.data).map { it.name })
        }.flowOn(ioDispatcher)
    }

    /**
     * 성분 유형 목록 조회
     */
    override suspend fun fetchIngredientTypes(): List<IngredientType> {
        return withContext(ioDispatcher) {
            // This calls the suspend variant of the same hints endpoint that getIngredientList
            // uses, but it maps each item to an IngredientType instead of a name.
            checkNotNull(webservice.getSimilarIngredientHintsSuspend().data)
                .map { it.toIngredientType() }
        }
    }

    /**
     * 성분 테마 조회
     */
    override suspend fun fetchThemeIngredients(
        themeType: IngredientTheme.ThemeType,
    ): List<kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity> {
        return withContext(ioDispatcher) {
            // The domain theme type is converted to its request form before the call.
            checkNotNull(webservice.getIngredientThemes(themeType.toThemeRequest()).data)
                .map { it.toIngredientTheme() }
        }
    }

    /**
     * 별칭으로 성분 이름 조회
     */
    override suspend fun searchIngredientsByAlias(alias: String): List<String> {
        // Unlike most methods here, a null data or a null items field yields an empty list instead
        // of an error.
        return withContext(ioDispatcher) {
            webservice.submitIngredientAliasNames(
                request = IngredientAliasRequest(alias = alias),
            ).data?.items.orEmpty()
        }
    }

    /**
     * 성분 이름 단일 조회
     */
    override fun observeIngredientName(ingredientId: Int): Flow<String> {
        return flow {
            val response = webservice.getIngredientById(ingredientId)
            val data = checkNotNull(response.data)
            // Picks the first Korean name, else the first English name, else an empty string; for
            // example, null koreanNames with englishNames ["Niacinamide"] emits "Niacinamide".
            emit(data.koreanNames?.firstOrNull() ?: data.englishNames?.firstOrNull() ?: "")
        }.flowOn(ioDispatcher)
    }

    /**
     * 유사 제품 상세 조회
     */
    override fun getIngredientDetail(ingredientId: Int?, ingredientName: String?): Single<SimilarProductDto> {
        // At least one of id or name must be non-null. If both are null, this throws
        // IllegalArgumentException synchronously, before any Single exists. Both values are then
        // passed on unchanged.
        requireNotNull(ingredientId ?: ingredientName)
        return webservice
            .getSimilarIngredientProducts(ingredientId = ingredientId, ingredientName = ingredientName)
            .applySchedulers()
            .map { checkNotNull(it.data).similarProduct }
    }

    /**
     * 성분 자동완성 목록 조회
     */
    override suspend fun searchIngredientsByQuery(
        query: String,
        limit: Int,
        type: SearchQueryParams,
    ): List<String> {
        return withContext(ioDispatcher) {
            // Each autocomplete result is reduced to its keyword string.
            checkNotNull(webservice.getIngredientAutocompleteByType(query, limit, type.toTargetType()).data)
                .map { it.keyword }
        }
    }

    /**
     * 카테고리 기반 성분 목록 조회
     */
    override fun getCategoryIngredients(categoryId: Int): Single<List<Int>> =
        webservice.getProductIngredientSummary(categoryId = categoryId).applySchedulers().map { response ->
            checkNotNull(response.data).map { it.toIngredientId() }
        }

    /**
     * 제안어 조회
     */
    override suspend fun fetchCategoryFilters(): List<RecommendKeyword> {
        return withContext(ioDispatcher) {
            // An item with neither keyword nor alias is dropped, and keyword wins over alias. For
            // example, keyword null with alias "A" gives keyword "A" and isModernName false.
            checkNotNull(webservice.getIngredientGuideQueries().data).mapNotNull { item ->
                val alias = item.keyword ?: item.alias ?: return@mapNotNull null
                RecommendKeyword(
                    displayName = item.name,
                    keyword = alias,
                    isModernName = item.keyword != null,
                    type = item.type,
                )
            }
        }
    }

    /**
     * 테마 이름 조회
     */
    override fun observeThemeName(themeId: Int): Flow<String> {
        return flow {
            val response = webservice.getIngredientThemeById(themeId)
            // Emits a single theme name per collection and fails if the response has no data.
            emit(checkNotNull(response.data).name)
        }.flowOn(ioDispatcher)
    }

    /**
     * 테마 기반 성분 목록 조회
     */
    override fun getIngredientsForTheme(themeId: Int, categoryId: Int?): Single<List<String>> =
        webservice.getProductIngredients(themeId = themeId, categoryId = categoryId).applySchedulers().map { response ->
            checkNotNull(response.data).map { it.name }
        }

    /**
     * 성분 검색 유사 제품 조회: the recommended products, the starting points of a search by a
     * product's ingredients.
     */
    override suspend fun fetchRecommendedProducts(): List<IngredientSimilarProductEntity> {
        return withContext(ioDispatcher) {
            // The request asks for RECOMMENDED_PRODUCT_LIMIT items, and each response productId
            // becomes the entity id.
            checkNotNull(webservice.getRecommendedSearchProducts(RECOMMENDED_PRODUCT_LIMIT).data)
                .map { IngredientSimilarProductEntity(id = it.productId, name = it.name, imageUrl = it.imageUrl) }
        }
    }

    private companion object {
        /**
         * This fixed count of 10 is sent to the recommended-products endpoint.
         */
        const val RECOMMENDED_PRODUCT_LIMIT = 10
    }
}
