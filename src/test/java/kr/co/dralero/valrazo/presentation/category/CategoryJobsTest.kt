package kr.co.dralero.valrazo.presentation.category

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.domain.category.usecase.GetCategoryExploreUseCase
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Category explore: the category's (and its children's) products, or its goods; complete once the total is in. */
    @Test
    fun exploreListsTheCategoryProductsOrGoodsUntilTheTotalIsIn() {
        // Wired by hand from the use case and StandInApp.api(), so only the API client comes from
        // the app.
        val viewModel = CategoryExploreViewModel(GetCategoryExploreUseCase(StandInApp.api()))
        // Category 1 without purchasable asks for products, which include the child categories'
        // products.
        viewModel.load(1, purchasable = false)
        // The answer comes back through the main looper, and loading stays true until then.
        StandInApp.awaitMain { !viewModel.uiState.value.loading }
        assertEquals(listOf("302", "301"), viewModel.uiState.value.items.map { it.id() })
        // The load counts as complete once the total has come in.
        assertEquals(true, viewModel.uiState.value.isComplete)

        // The same instance loads again for goods. The check for exactly 901 and 902 shows the
        // earlier products are replaced rather than kept.
        viewModel.load(1, purchasable = true)
        StandInApp.awaitMain { !viewModel.uiState.value.loading }
        assertEquals(listOf("901", "902"), viewModel.uiState.value.items.map { it.id() })
    }
}
