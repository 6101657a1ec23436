/*
 * Supplies fixed sample data for the ingredient search screens, plus a singleton that implements
 * the keyword repository and search source interfaces using that data. The source passes work to
 * the sample builders: recommended keywords come from sampleCategories, themes from
 * sampleIngredientList(10) and products from sampleProducts. Its other methods return literal
 * lists, flows of literals, empty flows, null or nothing, and fetchSearchHome throws. No state is
 * shared, because each call builds new lists, and a theme's image is picked at random, so repeated
 * calls can differ.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.data

import kotlinx.collections.immutable.ImmutableList

import cg.KeywordRepository
import cj.BaseSearchSource
import ei.SearchGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import io.reactivex.Single
import ph.AutoCompleteType
import ph.IngredientTheme
import ph.RecommendKeyword
import ph.SearchProduct
import wf.SearchItem
import wf.SearchRequest
import xf.SearchSource

object IngredientSearchSamples {
    /**
     * Six keywords whose two labels run from 1 to 6; the flag is true only for the second and
     * fourth, and the last string counts up from 000:000:000 to 000:000:005.
     */
    fun sampleCategories(): ImmutableList<RecommendKeyword> {
        val tagItems = listOf(
            RecommendKeyword("성분1", "성분1", false, "000:000:000"),
            RecommendKeyword("성분2", "성분2", true, "000:000:001"),
            RecommendKeyword("성분3", "성분3", false, "000:000:002"),
            RecommendKeyword("성분4", "성분4", true, "000:000:003"),
            RecommendKeyword("성분5", "성분5", false, "000:000:004"),
            RecommendKeyword("성분6", "성분6", false, "000:000:005"),
        )
        // The list is passed to wa.a_2.d, whose result must fit the ImmutableList return type.
        return wa.a_2.d(tagItems)
    }

    /**
     * The idx becomes both the id and the name suffix, so idx 3 gives id 3 and name "성분별테마 3";
     * type is always RECOMMENDATION.
     */
    fun sampleIngredient(idx: Int): IngredientTheme {
        val randomImages = listOf(
            "https://search.pstatic.net/sunny/?src=https%3A%2F%2Fi.pinimg.com%2Foriginals%2Fff%2F5b%2F32%2Fff5b328ad1a8152f5d6d05a78b64a080.gif&type=sc960_832_gif",
            "https://blogfiles.example/IMG_0451.GIF",
            "",
        )
        return IngredientTheme(
            id = idx,
            name = "성분별테마 $idx",
            imageUrl = randomImages.random(),
            type = IngredientTheme.SearchRequestParams.RECOMMENDATION,
        )
    }

    /**
     * Builds themes for indices 0 until size, so size 3 gives ids 0, 1 and 2; a size of zero or
     * less makes repeat run no times and yields an empty list.
     */
    fun sampleIngredientList(size: Int): List<IngredientTheme> {
        val randomIngredients = mutableListOf<IngredientTheme>()
        repeat(size) { randomIngredients.add(sampleIngredient(it)) }
        return randomIngredients
    }

    fun sampleProducts(): List<SearchProduct> {
        return listOf(
            SearchProduct(1991488, "https://dev.img.example/products/1991488/1991488_20220801000000.jpg"),
            SearchProduct(1917731, ""),
            SearchProduct(1846701, ""),
            SearchProduct(1984011, ""),
            SearchProduct(1951930, ""),
            SearchProduct(1839025, ""),
            SearchProduct(1972446, ""),
            SearchProduct(1779219, ""),
            SearchProduct(2083788, ""),
            SearchProduct(2055070, ""),
        )
    }

    /** Fake source that answers every request with fixed sample data. */
    object FakeIngredientSearchSource : BaseSearchSource(), KeywordRepository, SearchSource {
        override suspend fun clearRecentSearches() {}

        /**
         * The Nothing return type means this never completes normally; every call throws an
         * Exception with the message "test".
         */
        override suspend fun fetchSearchHome(): Nothing {
            throw Exception("test")
        }

        /**
         * An empty flow completes without emitting, so collectors receive no values.
         */
        override fun observeRecentSearches(): Flow<Nothing> = emptyFlow()

        override fun observeRecentSearchItems(): Flow<List<SearchItem>> {
            // Emits one list of three items sharing the same second field, then completes.
            return flowOf(
                listOf(
                    SearchItem("테스트1", "성분", ""),
                    SearchItem("테스트2", "성분", ""),
                    SearchItem("테스트3", "성분", ""),
                ),
            )
        }

        override fun observeRecentProducts(): Flow<Nothing> = emptyFlow()

        override fun fetchKeywordRanking(): Single<ArrayList<KeywordRankingItem>> {
            return Single.t()
        }

        override fun observeRecentSearchesByType(type: SearchRequest.Type): Flow<Nothing> = emptyFlow()

        /**
         * Null is the only value that Nothing? allows, so this always returns null.
         */
        override suspend fun fetchLastSearch(): Nothing? {
            return null
        }

        override fun fetchRelatedKeywords(id: Int): Single<ArrayList<String>> {
            return Single.t()
        }

        override fun observeSavedIngredients(): Flow<Nothing> = emptyFlow()

        override suspend fun fetchIngredientRanking(): List<Nothing> {
            return emptyList()
        }

        override suspend fun deleteRecentSearch(keyword: String) {}

        override suspend fun fetchPopularIngredientKeywords(): List<String> {
            return listOf("어성초", "PDRN", "성분1")
        }

        override fun observeIngredientFolders(): Flow<Nothing> = emptyFlow()

        override suspend fun fetchRecommendedProducts(): List<SearchProduct> {
            return sampleProducts()
        }

        /**
         * The type argument is ignored; every call yields ten themes with ids 0 to 9.
         */
        override suspend fun fetchIngredientThemes(type: IngredientTheme.SearchRequestParams): List<IngredientTheme> {
            return sampleIngredientList(10)
        }

        override suspend fun fetchIngredientFolders(
            hasBundle: Boolean,
            hasFragrance: Boolean,
        ): List<SearchGroup> {
            // Even idx values get "interest" and odd ones "avoidance", so idx 4 is interest with
            // itemCount 4; every folder holds the same three items, so itemCount equals items.size
            // only at idx 3. Both flags are ignored.
            return (1..10).map { idx ->
                val type = if (idx % 2 == 0) "interest" else "avoidance"
                SearchGroup(
                    id = idx,
                    name = "폴더 $idx",
                    itemCount = idx,
                    type = type,
                    items = (1..3).map { SearchGroup.Item(it, "성분 $it") },
                )
            }
        }

        /**
         * The name is ignored, and eleven fixed strings of uneven length are returned.
         */
        override suspend fun fetchIngredientAliases(name: String): List<String> {
            return listOf("aka1", "aka2", "aka3", "글자가 길어진다다다다다", "aka4", "aka5", "aka6", "aka7", "aka8", "aka9", "aka103232424")
        }

        override suspend fun saveRecentSearch(keyword: String) {}

        override fun observeIngredientName(id: Int): Flow<String> {
            // Wraps the id in a one-value flow, so id 7 emits "성분명 7" and then completes.
            return flowOf("성분명 $id")
        }

        override fun fetchAutoComplete(categoryId: Int?, keyword: String?): Single<ArrayList<SearchAutoComplete>> {
            return Single.t()
        }

        override suspend fun fetchIngredientAutoComplete(
            query: String,
            size: Int,
            type: AutoCompleteType,
        ): List<String> {
            // Size and type are ignored, and the query is echoed first, so query "비타" yields five
            // entries that start with "비타".
            return listOf(query, "자동", "완성", "검색", "성분들")
        }

        override fun fetchCategoryKeywordRanking(categoryId: Int): Single<ArrayList<KeywordRankingItem>> {
            return Single.t()
        }

        override suspend fun fetchRecommendKeywords(): ImmutableList<RecommendKeyword> = sampleCategories()

        override fun observeIngredientThemeName(id: Int): Flow<String> {
            return flowOf("성분테마 $id")
        }

        override fun fetchFilteredKeywordRanking(categoryId: Int, filterId: Int?): Single<ArrayList<KeywordRankingItem>> {
            return Single.t()
        }
    }
}
