package kr.co.dralero.valrazo.presentation.ingredient

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultBy
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.IngredientSearchIntent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.SimpleSearchInput
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2.Intent2
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientProductViewModel
import model.SimilarIngredientProductState.SimilarIngredientItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class IngredientJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Products of similar ingredients: the product opened by its encrypted id heads the list, the others follow by similarity. */
    @Test
    fun similarProductsFollowTheOpenedProductBySimilarity() {
        val viewModel = StandInApp.viewModel(SimilarIngredientProductViewModel::class.java)
        viewModel.loadSimilarProducts(null, "pA101")
        StandInApp.awaitMain { viewModel.products.value != null }

        val items = viewModel.products.value!!.similarIngredientItem
        assertEquals(101, (items.first() as SimilarIngredientItem.Header).product.productId)
        assertEquals(
            listOf(112 to 50, 103 to 40, 102 to 33, 108 to 33, 111 to 25),
            items.drop(1).map { (it as SimilarIngredientItem.Product).let { product -> product.productId to product.similarity } }
        )
    }

    /**
     * Ingredient search entrance: recommended themes only, the guide queries as keywords, the recommended
     * products by rank, the categories with "전체" first and chosen; a keyword tap fills the input,
     * excluded for an "exclude" guide, and clears the category (the guide names none).
     */
    @Test
    fun theEntranceShowsThemesKeywordsProductsAndCategories() {
        val viewModel = StandInApp.viewModel(IngredientSearchViewModel::class.java)
        viewModel.handleIntent(IngredientSearchIntent.Fetch)
        StandInApp.awaitMain { viewModel.viewState.value.themes.isNotEmpty() }

        with(viewModel.viewState.value) {
            assertEquals(listOf("진정", "미백"), themes.map { it.name })
            assertEquals(listOf("코코-베타인" to false, "판테놀" to true, "아스코빅애씨드" to true), recommendKeywords.map { it.keyword to it.isIncluded })
            assertEquals(listOf(114, 111, 101, 112, 113, 115, 301, 302, 303, 304), similarProducts.map { it.id })
            assertEquals(listOf("전체", "토너", "크림", "선크림", "클렌징", "색조", "건강식품"), simpleSearchCategories.map { it.page })
            assertEquals(simpleSearchCategories.first(), simpleSearchSelectedCategory)
        }
        viewModel.handleIntent(IngredientSearchIntent.ClickRecommendKeyword(viewModel.viewState.value.recommendKeywords.first()))
        with(viewModel.viewState.value) {
            assertEquals(SimpleSearchInput.Keyword("코코-베타인"), simpleSearchInput)
            assertFalse(simpleSearchIncluded)
            assertNull(simpleSearchSelectedCategory)
        }
    }

    /** The products a paging flow shows once it has loaded to its end (as the result list would present them, scrolled to its last row). */
    private fun <T : Any> shown(flow: Flow<PagingData<T>>): List<T> {
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
        val job = CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { presenter.collectFrom(it) } }
        StandInApp.awaitMain {
            if (presenter.size > 0) presenter[presenter.size - 1]
            presenter.loadStateFlow.value?.let { it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached } == true
        }
        job.cancel()
        return presenter.snapshot().items
    }

    private fun IngredientSearchViewModel2.shownIds() = shown(viewState.value.productPagingData).map { it.id }

    /** Ingredient search results by a word: the products holding the ingredient, by rank, the categories they fall in (a chosen one narrows them), the ranking order first. */
    @Test
    fun resultsOfASearchedIngredientAreItsProductsByCategory() {
        val viewModel = StandInApp.viewModel(IngredientSearchViewModel2::class.java)
        viewModel.handleIntent(Intent2.FetchBySimpleSearch("병풀추출물", true, ""))
        StandInApp.awaitMain { viewModel.viewState.value.searchBy is SearchResultBy.SimpleSearch }

        with(viewModel.viewState.value) {
            assertFalse(error)
            assertEquals(listOf("전체", "토너", "크림"), categories.map { it.page })
            assertEquals(listOf("rank", "review", "rating"), orders.map { it.value })
            assertEquals("rank", selectedOrder.value)
        }
        assertEquals(listOf(111, 101, 112, 302, 902, 102), viewModel.shownIds())
        viewModel.handleIntent(Intent2.ChangeCategory(viewModel.viewState.value.categories.single { it.page == "크림" }))
        assertEquals(listOf(112, 102), viewModel.shownIds())
    }

    /** A fresh results screen's search by intent: what it was found by, and the products shown. */
    private fun found(intent: Intent2): Pair<SearchResultBy, List<Int>> {
        val viewModel = StandInApp.viewModel(IngredientSearchViewModel2::class.java)
        viewModel.handleIntent(intent)
        StandInApp.awaitMain { viewModel.viewState.value.searchBy != SearchResultBy.None }
        return viewModel.viewState.value.searchBy to viewModel.shownIds()
    }

    /**
     * Ingredient search results by kind: an excluded word keeps the products without it (and their
     * categories; a query narrows them by name), a product finds the others sharing an ingredient, a
     * theme those holding its ingredients, an ingredient those holding it; an unknown theme clears the search.
     */
    @Test
    fun eachKindOfSearchFindsItsProducts() {
        val excluded = StandInApp.viewModel(IngredientSearchViewModel2::class.java)
        excluded.handleIntent(Intent2.FetchBySimpleSearch("병풀추출물", false, ""))
        StandInApp.awaitMain { excluded.viewState.value.searchBy != SearchResultBy.None }
        assertEquals(listOf("토너", "크림", "선크림", "클렌징", "색조", "건강식품"), excluded.viewState.value.categories.map { it.page })
        assertEquals(listOf(114, 113, 115, 301, 303, 304, 901, 903, 103, 105, 108, 104, 106, 107, 201, 202, 203, 204, 205, 206, 305, 9001, 9002, 9003, 9004), excluded.shownIds())
        excluded.handleIntent(Intent2.ChangeQuery("토너"))
        assertEquals(listOf(113, 9001, 9003), excluded.shownIds())

        assertEquals(listOf(101, 112, 113, 115, 301, 302, 303, 304, 901, 902, 102), found(Intent2.FetchByProduct(111, null)).second)
        assertEquals(SearchResultBy.Theme(1, "진정") to listOf(111, 101, 112, 302, 902, 102, 108), found(Intent2.FetchByTheme(1, "")))
        assertEquals(SearchResultBy.Ingredient(2, "판테놀") to listOf(101, 112, 302, 102, 108), found(Intent2.FetchByIngredient(2, "")))

        excluded.handleIntent(Intent2.FetchByTheme(99, ""))
        StandInApp.awaitMain { excluded.viewState.value.searchBy == SearchResultBy.None }
        assertEquals(emptyList<Int>(), excluded.shownIds())
    }

    /**
     * Ingredient search results, reached by an ingredient-search link of an included word: the link's
     * policy opens the results screen, whose view model finds the products holding the word.
     */
    @Test
    fun anIngredientSearchLinkOpensTheResultsOfItsWord() {
        val activity = open(IngredientSearchResultActivity::class.java, "ingredient-search?include_ingredient=병풀추출물", scheme = "valrazo")
        val viewModel = ViewModelProvider(activity)[IngredientSearchViewModel2::class.java]
        StandInApp.awaitMain { viewModel.viewState.value.searchBy != SearchResultBy.None && !viewModel.viewState.value.loading }

        val searchBy = viewModel.viewState.value.searchBy as SearchResultBy.SimpleSearch
        assertEquals("병풀추출물" to true, searchBy.ingredient to searchBy.include)
        assertEquals(listOf(111, 101, 112, 302, 902, 102), viewModel.shownIds())
    }
}
