/*
 * Supplies canned data for ingredient-search demos and tests: a fixed category tree, a flat
 * category list, randomly filled product items and models, and stub repositories. The fake
 * repositories return either empty flows or values built by the fixture functions above them. The
 * category fake hands out getFlatCategories, and the search fake pages createProductModels. Likes,
 * rating, image, text items and counts are random on every call, so results are not repeatable.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.data

import androidx.paging.PagingData
import af.CategoryRepository
import app.model.SearchProductItem
import app.model.SearchResultCategory
import app.model.SearchTextItem
import ah.RankingCategory
import cf.ProductTags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import search.ProductCorrectionRepository
import io.reactivex.Completable
import io.reactivex.Single
import ph.ProductCorrection
import ph.ProductModel
import ph.SearchResultState
import ph.SearchTab
import kotlin.random.Random
import xg.Product
import yg.ProductRepository

/**
 * 성분 검색 데모/테스트용 공통 픽스처
 */
object IngredientSearchFixtures {

    // ── 카테고리 픽스처 ────────────────────────────────────────────────

    fun getCategoryTree(): List<SearchResultCategory> = listOf(
        SearchResultCategory(
            name = "스킨케어",
            page = "스킨케어",
            code = "001:001",
            level = 2,
            child = listOf(
                SearchResultCategory(name = "스킨케어", page = "전체", code = "001:001", level = 3, child = emptyList()),
                SearchResultCategory(name = "스킨/토너", page = "스킨/토너", code = "001:001:001", level = 3, child = emptyList()),
            )
        ),
        SearchResultCategory(
            name = "베이비&임산부",
            page = "베이비&임산부",
            code = "003",
            level = 1,
            child = listOf(
                SearchResultCategory(
                    name = "스킨케어",
                    page = "스킨케어",
                    code = "003:001",
                    level = 2,
                    child = listOf(
                        SearchResultCategory(name = "스킨케어", page = "전체", code = "003:001", level = 3, child = emptyList()),
                        SearchResultCategory(name = "스킨/토너", page = "스킨/토너", code = "003:001:001", level = 3, child = emptyList()),
                    )
                )
            )
        ),
    )

    /**
     * getCategoryTree matches the tree buildCategoryTree builds from this list, with the 001 root
     * replaced by its child 001:001 and pages left equal to names. Each level-2 entry gains a "전체"
     * leaf at level 3 because its only child is a leaf, while 001 and 003 get none because their
     * child is not a leaf.
     */
    fun getFlatCategories(): List<RankingCategory> = listOf(
        RankingCategory(id = 0, code = "001", name = "일반"),
        RankingCategory(id = 0, code = "001:001", name = "스킨케어"),
        RankingCategory(id = 0, code = "001:001:001", name = "스킨/토너"),
        RankingCategory(id = 0, code = "003", name = "베이비&임산부"),
        RankingCategory(id = 0, code = "003:001", name = "스킨케어"),
        RankingCategory(id = 0, code = "003:001:001", name = "스킨/토너"),
    )

    // ── 검색 탭 픽스처 ──────────────────────────────────────────────────

    fun getSearchTabs() = listOf(
        SearchTab.RECOMMEND,
        SearchTab.RANKING,
        SearchTab.RECENTLY,
    )

    // ── 제품 생성 픽스처 ────────────────────────────────────────────────

    fun createProduct(
        id: Int = 0,
        price: Int? = 10000,
        priceUnit: String = "용량",
        isActivated: Boolean = false,
        tag: ProductTags.Tag? = null,
    ) = SearchProductItem(
        id = id,
        name = "제품명 $id",
        countOfLike = Random.nextInt(0, 1000),
        rate = Random.nextDouble(0.0, 5.0).toFloat(),
        imageUrl = listOf(
            "https://search.pstatic.net/sunny/?src=https%3A%2F%2Fi.pinimg.com%2Foriginals%2Fff%2F5b%2F32%2Fff5b328ad1a8152f5d6d05a78b64a080.gif&type=sc960_832_gif",
            "https://images.example/blog/IMG_0451.GIF",
            "",
        ).random(),
        price = price,
        priceUnit = priceUnit,
        isActivated = isActivated,
        textItems = createTextItems(),
        brandName = "브랜드명",
        sticker = null,
        tag = tag,
    )

    /**
     * Mirrors createProduct for ProductModel, but with no text items, no rank and the tag wrapped
     * in a Sticker. Like count, rating and image are still drawn at random per call.
     */
    fun createProductModel(
        id: Int = 0,
        price: Int? = 10000,
        priceUnit: String = "용량",
        isActivated: Boolean = false,
        tag: ProductTags.Tag? = null,
    ) = ProductModel(
        id = id,
        name = "제품명 $id",
        countOfLike = Random.nextInt(0, 1000),
        rate = Random.nextDouble(0.0, 5.0).toFloat(),
        imageUrl = listOf(
            "https://search.pstatic.net/sunny/?src=https%3A%2F%2Fi.pinimg.com%2Foriginals%2Fff%2F5b%2F32%2Fff5b328ad1a8152f5d6d05a78b64a080.gif&type=sc960_832_gif",
            "https://images.example/blog/IMG_0451.GIF",
            "",
        ).random(),
        price = price,
        priceUnit = priceUnit,
        isActivated = isActivated,
        textItems = emptyList(),
        brandName = "브랜드명",
        sticker = ProductTags.Sticker(tag, null),
        rank = null,
    )

    /**
     * Every model uses the defaults, so all share id 0 and price 10000, and only the random fields
     * tell them apart. A count of 0 gives an empty list.
     */
    fun createProductModels(count: Int = 10): List<ProductModel> =
        (0 until count).map { createProductModel() }

    /**
     * The source string is 23 characters and the end index is drawn from 8 to 22. The text
     * therefore runs from empty (end 8) up to 14 characters and never includes the last character;
     * for example, end 10 gives ":)".
     */
    fun createTextItem() = SearchTextItem(
        text = "성분명이나옵니다:)성분명은매우길수도있습니다".substring(8, Random.nextInt(8, 23)),
        isHighLight = Random.nextBoolean(),
    )

    /**
     * Each of the count items is drawn independently, so highlight flags and lengths vary within
     * one list.
     */
    fun createTextItems(count: Int = 6) = (0 until count).map { createTextItem() }

    /**
     * Same as createProductModels but for SearchProductItem, each carrying six random text items
     * from createProduct, and every item has id 0.
     */
    fun createProductList(count: Int): List<SearchProductItem> =
        (0 until count).map { createProduct() }

    // ── Fake 리포지토리 ────────────────────────────────────────────────

    object FakeIngredientDataSource : ProductRepository {
        /**
         * Lookups return empty or zero values and saveKeywords does nothing, so callers see no
         * products unless they use getProduct.
         */
        override suspend fun getProductTitle(id: Int) = ""
        override fun observeProducts() = emptyFlow<List<Product>>()
        override suspend fun getProductCount(year: String) = 0
        override suspend fun saveKeywords(keywords: List<String>) {}

        /**
         * Registration never emits, and the returned flow completes at once.
         */
        override fun requestProductRegistration(
            brand: String,
            categoryCode: String,
            name: String,
            extraInfo: String,
            buyTime: String,
            keys: List<String>,
        ) = emptyFlow<List<Product>>()

        /**
         * Emits exactly one product with the requested id and a random rating and review count,
         * then completes. Its single category code 001:001:001 is present in getFlatCategories.
         */
        override suspend fun getProduct(id: Int): Flow<Product?> = flowOf(
            Product(
                id = id,
                name = "제품명 $id",
                brandId = 1,
                rating = Random.nextDouble(0.0, 5.0).toFloat(),
                reviewCount = Random.nextInt(0, 1000),
                expirationDate = "",
                price = 10000,
                imageUrl = "https://example.com/image.jpg",
                isActivated = false,
                brand = Product.Brand(brandId = 0, name = "브랜드명", shortName = "브랜드 alias", fullName = "브랜드 full name", logoUrl = "https://example.com/brand.jpg"),
                benefit = emptyList(),
                hasReview = false,
                valrazoLikes = listOf(
                    Product.Category(
                        4,
                        "001:001:001",
                        "스킨/토너"
                    )
                )
            )
        )

        override suspend fun getRecentProducts(skip: Boolean, impress: Boolean) = emptyList<Product>()
    }

    object FakeSearchRepository : ProductCorrectionRepository {
        /**
         * Keyword, brand and related searches complete without emitting anything.
         */
        override fun searchProducts(query: String, filters: Map<String, String>) = emptyFlow<Any>()
        override fun getAutoCompleteKeywords(query: String) = emptyFlow<Any>()
        override fun searchBrands(query: String, filterMap: Map<String, String>) = emptyFlow<Any>()
        override fun getRelatedKeywords(query: String) = emptyFlow<Any>()
        /**
         * The count is a fresh random value from 0 to 9999 on each call and ignores the query and
         * filters.
         */
        override fun getSearchResultCount(query: String, filterMap: Map<String, String>): Flow<Int> =
            flowOf(Random.nextInt(0, 10000))

        /**
         * Returns a paging flow of ten createProductModels and a separate count flow holding a
         * random value from 0 to 9. The two are drawn independently, and every argument is
         * ignored.
         */
        override fun searchProductsByIngredient(
            ingredient: String,
            isBrandExactlyMatch: Boolean,
            orderType: String,
            sortName: String?,
            size: String?,
            delaySec: Int,
            type: Int,
        ): Pair<Flow<Any>, Flow<Int>> = Pair(
            flowOf(PagingData.from(createProductModels())),
            flowOf(Random.nextInt(0, 10)),
        )

        override fun getProductUpdates(): Single = Single.t()

        /**
         * Same stub as searchProductsByIngredient: ten models and an independent random count,
         * whatever ingredient ids are passed.
         */
        override fun searchProductsByIngredients(
            includeIngredientIds: List<String>,
            ingredients: List<String>?,
            orderType: String,
            sortName: String?,
            size: String?,
            delaySec: Int,
            type: Int,
        ): Pair<Flow<Any>, Flow<Int>> = Pair(
            flowOf(PagingData.from(createProductModels())),
            flowOf(Random.nextInt(0, 10)),
        )

        /**
         * The category code and sort options are ignored, and the result pair is built the same
         * way as the ingredient searches.
         */
        override fun getProductsByCategory(
            categoryCode: Int,
            orderType: String,
            sortName: String?,
            size: String?,
            delaySec: Int,
            type: Int,
        ): Pair<Flow<Any>, Flow<Int>> = Pair(
            flowOf(PagingData.from(createProductModels())),
            flowOf(Random.nextInt(0, 10)),
        )

        override fun getProductsByCategoryAndIngredient(
            categoryCode: Int,
            ingredient: Int?,
            orderType: String,
            sortName: String?,
            size: String?,
            delaySec: Int,
            type: Int,
        ): Pair<Flow<Any>, Flow<Int>> = Pair(
            flowOf(PagingData.from(createProductModels())),
            flowOf(Random.nextInt(0, 10)),
        )

        override fun searchProductsByIngredientIds(
            ingredientIds: List<String>,
            includeIngredients: Boolean,
            orderType: String,
            sortName: String?,
            query: String,
            delaySec: Int,
            type: Int,
        ): Pair<Flow<Any>, Flow<Int>> = Pair(
            flowOf(PagingData.from(createProductModels())),
            flowOf(Random.nextInt(0, 10)),
        )

        /**
         * Category paging and page-token searches complete empty.
         */
        override fun getCategoryProducts(categoryKey: Int, preKey: Int, size: Int): Flow<Any> = emptyFlow()
        /**
         * The second element is a MutableStateFlow starting at SearchResultState.initial().
         * Nothing in this fake updates it, so it stays in that initial state.
         */
        override suspend fun getPagedProducts(page: Int, size: Int, query: String, order: String, filters: Map<String, String>): Pair<Flow<Any>, Any> =
            Pair(emptyFlow(), MutableStateFlow(SearchResultState.initial()))

        override fun searchProductsPage(query: String, order: String, filters: Map<String, String>, nextToken: String): Flow<Any> =
            emptyFlow()

        override suspend fun getSearchKeywords(): Flow<Any> = emptyFlow()
        override fun getFollowedProducts(follow: Int): Flow<Any> = emptyFlow()
        override fun getRankingProducts(isCategory: Int, categoryCode: Int?, sortName: String?, size: String?): Flow<Any> =
            emptyFlow()

        override fun sendProductEvent(from: Int, to: Int?): Completable = Completable.j()

        /**
         * Returns false for every correction without reading it.
         */
        override suspend fun requestProductCorrection(correction: ProductCorrection) = false
    }

    // ── Fake 로드 함수 ──────────────────────────────────────────────────

    object FakeSearchDataSource : CategoryRepository {
        /**
         * Both observe methods complete without emitting, so collectors see no category updates.
         */
        override fun observeCategoryCounts(count: Int, isTotal: Boolean): Flow<List<RankingCategory>> = emptyFlow()
        /**
         * Every lookup ignores its codes, level, gender and other filters and returns the same
         * six-entry flat list.
         */
        override suspend fun getCategoriesByCodes(category: List<String>, gender: String): List<RankingCategory> =
            getFlatCategories()

        override suspend fun getCategoriesByType(level: String, gender: String, dtst: String): List<RankingCategory> =
            getFlatCategories()

        override suspend fun getFilteredCategories(
            category: List<String>,
            allCategories: List<String>,
            gender: String,
        ): List<RankingCategory> = getFlatCategories()

        override fun observeCategories(): Flow<List<RankingCategory>> = emptyFlow()
        override suspend fun getCategoriesByLevel(level: Int, position: Int?, gender: String): List<RankingCategory> =
            getFlatCategories()

        override suspend fun getSelectedCategories(
            categories: List<String>,
            allCategories: List<String>,
            gender: String,
        ): List<RankingCategory> = getFlatCategories()

        override suspend fun getCategories(): List<RankingCategory> = getFlatCategories()
        /**
         * Recent categories are always empty, unlike every other list query here.
         */
        override suspend fun getRecentCategories(): List<RankingCategory> = emptyList()
    }
}
