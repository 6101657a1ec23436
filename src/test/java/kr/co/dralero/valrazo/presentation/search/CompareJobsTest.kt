package kr.co.dralero.valrazo.presentation.search

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import uimodel.ProductType

@RunWith(RobolectricTestRunner::class)
class CompareJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Product compare: the compared products come back from the server in the order asked, with their goods, and are shown. */
    @Test
    fun comparedProductsLoadInTheOrderAsked() {
        val viewModel = StandInApp.viewModel(CompareViewModel::class.java)
        val result = viewModel.compareProducts(listOf(
            CompareProduct(114, 0, "", ProductType.COSMETIC),
            CompareProduct(111, 0, "", ProductType.COSMETIC),
        ))
        // observeForever needs no lifecycle owner, and only the success branch feeds setProducts,
        // so a failed result leaves products short of two entries.
        result.observeForever { it.onSuccess(viewModel::setProducts) }
        StandInApp.awaitMain { viewModel.products.size == 2 }
        // The ids were asked as 114 then 111, so this order shows the response is kept in request
        // order and not sorted by id.
        assertEquals(listOf(114, 111), viewModel.products.map { it.productId })
        assertEquals(listOf(9114), viewModel.products[0].goodsIds)
        assertEquals("수분 진정 토너", viewModel.products[1].title)
    }
}
