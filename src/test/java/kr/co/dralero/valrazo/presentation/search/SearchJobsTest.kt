package kr.co.dralero.valrazo.presentation.search

import appmodule.SharedPreferencesFactory
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.ReviewState
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel
import ph.SearchReview
import review.ReviewFilterOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private lateinit var server: StandInServer
    private lateinit var repository: SearchRepositoryImpl

    @Before
    fun setUp() {
        server = StandInApp.start()
        val prefs = SharedPreferencesFactory.provideSharedPreferences(StandInApp.app())
        val api = StandInApp.api()
        repository = SearchRepositoryImpl(
            api, prefs, UserDataManager(prefs), Dispatchers.IO, GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(ShoppingRepositoryImpl(api, prefs))
        )
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Recent keywords: newest first without repeats; delete drops only that one (it once saved it); clear empties. */
    @Test
    fun recentKeywordsAreKeptNewestFirstAndDeletedOneByOne() {
        val viewModel = SearchKeywordViewModel(repository)
        listOf("toner", "cream", "toner", "serum").forEach(viewModel::saveKeyword)
        viewModel.loadKeywords()
        assertEquals(listOf("serum", "toner", "cream"), viewModel.keywords.value)

        viewModel.deleteKeyword("toner")
        viewModel.loadKeywords()
        assertEquals(listOf("serum", "cream"), viewModel.keywords.value)

        viewModel.clearKeywords()
        viewModel.loadKeywords()
        assertEquals(emptyList<String>(), viewModel.keywords.value)
    }

    /** Brand search sends the trimmed keyword and shows only the brands whose name holds it. */
    @Test
    fun brandSearchShowsTheBrandsMatchingTheKeyword() {
        val viewModel = BrandSearchViewModel(repository)
        viewModel.search(" 데일리 ")
        StandInApp.awaitMain { viewModel.brands.value.isNotEmpty() }

        assertEquals(listOf("데일리선"), viewModel.brands.value.map { it.name })
    }

    /**
     * The text search's review tab: the reviews holding the keyword, newest first; a skin-type chip
     * narrows them and the count; the rating order puts the best first; a keyword nothing holds is empty.
     */
    @Test
    fun reviewResultsAreFilteredAndOrdered() {
        val viewModel = StandInApp.viewModel(TextSearchResultReviewViewModel::class.java)
        fun shown(): Pair<Int, List<Int>> {
            StandInApp.awaitMain { viewModel.uiState.value !is ReviewState.Idle }
            val state = viewModel.uiState.value as ReviewState.Success
            return state.totalCount to state.reviews.map { (it as SearchReview).reviewId }
        }
        viewModel.search("피부")
        assertEquals(2 to listOf(9005, 9001), shown())
        val success = viewModel.uiState.value as ReviewState.Success

        viewModel.selectOrder("피부", success.orders.single { it.key == "rating" })
        StandInApp.awaitMain { (viewModel.uiState.value as ReviewState.Success).currentOrder.key == "rating" }
        assertEquals(2 to listOf(9001, 9005), shown())

        val oily = success.filters.filterIsInstance<ReviewFilterOption>().flatMap { it.items }.single { it.value == "oily" }
        viewModel.applyUniqueFilters("피부", listOf(oily))
        StandInApp.awaitMain { (viewModel.uiState.value as ReviewState.Success).selectedFilters.isNotEmpty() }
        assertEquals(1 to listOf(9005), shown())

        viewModel.search("없는말")
        StandInApp.awaitMain { viewModel.uiState.value == ReviewState.Empty }
    }
}
