package kr.co.dralero.valrazo.presentation.home

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.domain.home.usecase.GetRecentlyViewedSimilarProductsUseCase
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyViewModelState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The home feed's recently-viewed section: the product viewed last, and the products most alike in ingredients first. */
    @Test
    fun theLastViewedProductComesWithItsIngredientSimilarProducts() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val viewModel = RecentlyViewModelState(GetRecentlyViewedSimilarProductsUseCase(StandInApp.api()))
        viewModel.load { name -> RecentlyViewModelState.Texts(name, "", "", "", "", "") }
        StandInApp.awaitMain { viewModel.uiState.value.items.isNotEmpty() }

        assertEquals("Daily Moist Cream", viewModel.uiState.value.title)
        assertEquals(301, viewModel.viewedProductId())
        assertEquals(listOf("303", "302", "304"), viewModel.uiState.value.items.map { it.id() })
    }
}
