package kr.co.dralero.valrazo.presentation.shopping

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import shoppingui.GoodsListItem

@RunWith(RobolectricTestRunner::class)
class ShoppingJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.storeSignedInUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Shopping home: the recommendation sections come first (sold-out goods left out, an
     * inventory the server lacks left null, each card with its purchase and marketing points),
     * then the user's nickname row and the user's AI picks still on sale, with no further page.
     */
    @Test
    fun theShoppingHomeShowsTheSectionsThenTheUsersPicks() {
        val viewModel = StandInApp.viewModel(ShoppingViewModel::class.java)
        var finished = false
        viewModel.refresh { finished = true }
        StandInApp.awaitMain { finished }

        val items = (viewModel.uiState.value as ShoppingViewModel.ShoppingUiState.Result).items
        val sections = items[0] as GoodsListItem.SectionsItem
        assertEquals("피부 고민 맞춤 추천", sections.customSection!!.title)
        assertEquals(listOf(5002 to 750, 5001 to 432 + 300), sections.customSection!!.goodsList.map { it.goodsId to it.expectedPoint })
        assertNull(sections.suggestion2Section)
        assertEquals(GoodsListItem.NicknameItem("mina"), items[1])
        assertEquals(
            listOf(5004 to 500, 5002 to 0, 5005 to 0),
            items.drop(2).map { (it as GoodsListItem.GoodsItem).dailySpecialsGoods.let { goods -> goods.goods.entity.id to goods.marketingPoint } }
        )
        assertFalse(viewModel.hasMore)
    }
}
