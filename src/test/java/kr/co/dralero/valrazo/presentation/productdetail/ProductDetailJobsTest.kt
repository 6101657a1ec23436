package kr.co.dralero.valrazo.presentation.productdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Goods wish: a new wish gets the next index, wishing a goods already wished gives back its
     * index, a delete reports 0, and a failed delete (the wish is gone) resets to -1.
     */
    @Test
    fun wishingAGoodsKeepsOneIndexPerGoodsAndAFailedDeleteResets() {
        val viewModel = StandInApp.viewModel(GoodsWishViewModel::class.java)
        val seen = mutableListOf<Int>()
        viewModel.viewModelScope.launch { viewModel.wishIndex.collect { seen += it } }
        fun next(action: () -> Unit): Int {
            val before = seen.size
            action()
            StandInApp.awaitMain { seen.size > before }
            return seen.last()
        }

        assertEquals(9002, next { viewModel.insertWish(501) })
        assertEquals(9001, next { viewModel.insertWish(502) })
        assertEquals(0, next { viewModel.deleteWish(9002) })
        assertEquals(-1, next { viewModel.deleteWish(9002) })
    }
}
