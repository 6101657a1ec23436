package kr.co.dralero.valrazo.presentation.search

import base.BaseViewModel2
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The text search's product results: a page in the order asked with the search's total, points
     * only for the products sold as goods; the count follows the filters (a list or a single value).
     */
    @Test
    fun productResultsComeWithTheirGoodsPointsAndFilteredCount() {
        val viewModel = StandInApp.viewModel(SearchViewModel::class.java)
        viewModel.loadSearchResults(query = "토너", orderId = "review")
        StandInApp.awaitMain { viewModel.summaryLiveData.value != null }

        val (page, points) = viewModel.summaryLiveData.value!!
        assertEquals(listOf(111, 113, 9001, 9003), page.products.map { it.productCard.productId })
        assertEquals(4, viewModel.productsLiveData.value)
        assertEquals(setOf(9111, 5001, 5003), points.keys)
        assertTrue(points.getValue(9111) > 0)

        viewModel.fetchSearchCount("토너", mapOf("brand_id" to "25"))
        StandInApp.awaitMain { viewModel.countFlow.value == 1 }
        viewModel.fetchSearchCount("", mapOf("selectedCategoryCode" to listOf("001:001")))
        StandInApp.awaitMain { viewModel.countFlow.value == 7 }
    }

    /**
     * A result's pigment review check: a product outside the colour cosmetics is refused with the
     * server's title and message (the pigment review event, no callback); an unknown product fails.
     */
    @Test
    fun pigmentReviewIsRefusedForANonColourProduct() {
        val viewModel = StandInApp.viewModel(SearchViewModel::class.java)
        var called = false
        viewModel.fetchProductPoints("pA111") { called = true }
        StandInApp.awaitMain { viewModel.uiEvent.value != null }
        assertTrue(viewModel.uiEvent.value!!.peekContent() is SearchViewModel.PigmentReviewEvent)
        assertEquals("발색 리뷰를 쓸 수 없는 제품이에요", viewModel.errorTitle)
        assertTrue(viewModel.errorMessage.isNotEmpty() && !called)

        val other = StandInApp.viewModel(SearchViewModel::class.java)
        other.fetchProductPoints("p999") { called = true }
        StandInApp.awaitMain { other.uiEvent.value != null }
        assertTrue(other.uiEvent.value!!.peekContent() is BaseViewModel2.SearchFailedEvent && !called)
    }

    /**
     * Products by included/excluded ingredients: the query's products holding every included
     * ingredient, in the order asked, less those holding an excluded one.
     */
    @Test
    fun ingredientBasedResultsKeepIncludedAndDropExcludedIngredients() {
        val viewModel = StandInApp.viewModel(SearchResultViewModel::class.java)
        fun found(included: List<String>?, excluded: List<String>?): Pair<Int, List<Int>> {
            val result = viewModel.searchProducts(0, "수분", null, "rank", included, excluded)
            result.observeForever { }
            StandInApp.awaitMain { result.value != null }
            val page = result.value!!.data!!
            return page.meta.totalCount to page.products.map { it.productCard.productId }
        }
        assertEquals(2 to listOf(111, 112), found(listOf("3"), null))
        assertEquals(1 to listOf(112), found(listOf("3"), listOf("13")))
    }
}
