package kr.co.dralero.valrazo.presentation.productdetail

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FavoriteViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Goods tab purchase notice: a goods' two-line notice and its first image come from the goods
     * detail; a goods with a blank notice has no notice text.
     */
    @Test
    fun aGoodsNoticeIsItsTwoLineNoticeAndABlankOneIsNone() {
        val notice = StandInApp.viewModel(NoticeViewModel::class.java)
        notice.loadNotice(501)
        StandInApp.awaitMain { notice.notice.value?.shortNotice != null }
        assertEquals("Ships in 2 days.\nReturns within 7 days of delivery.", notice.getCurrentNotice().shortNotice)
        assertEquals("https://img.example.com/goods/501/1.jpg", notice.getCurrentNotice().noticeImgUrl)
        assertTrue(notice.hasNoticeText())

        notice.loadNotice(502)
        StandInApp.awaitMain { notice.notice.value?.noticeImgUrl == "https://img.example.com/goods/502/1.jpg" }
        assertFalse(notice.hasNoticeText())
    }

    /** Saving a product to a folder: the product is added to the user's folder and the save is told. */
    @Test
    fun savingAProductPutsItInTheUsersFolder() {
        val favorite = StandInApp.viewModel(FavoriteViewModel::class.java)
        favorite.saveToFolder(2, 9002)
        StandInApp.awaitMain { favorite.favorite.value != null }
        assertEquals(true, favorite.favorite.value!!.peekContent())
        val folder = server.collection("favorite_product_folders").map { it.asJsonObject }.first { it.get("id").asInt == 2 }
        assertEquals(listOf(9004, 9002), folder.getAsJsonArray("product_ids").map { it.asInt })
    }
}
