package kr.co.dralero.valrazo.presentation.ranking

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.ProductsState
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RankingJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Started with StandInApp.start rather than startSignedIn, so these tests run without
        // signing in.
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The ranking home: the asked ranking's products by score; a ranking no shortcut names falls
     * back to the last one (the brand ranking), shown as brands.
     */
    @Test
    fun aRankingShowsItsProductsByScoreAndAnUnknownOneFallsBackToTheLast() {
        // The calls must run in this order: selectedRanking has a value only once the shortcuts
        // have loaded, and productsState becomes Success only after selectRanking is called with
        // that value.
        fun opened(themeId: Int, categoryId: Int): ProductsState.Success {
            val viewModel = StandInApp.viewModel(RankingComposeViewModel::class.java)
            viewModel.loadRankingShortcuts(themeId, categoryId)
            StandInApp.awaitMain { viewModel.selectedRanking.value != null }
            viewModel.selectRanking(viewModel.selectedRanking.value!!)
            StandInApp.awaitMain { viewModel.productsState.value is ProductsState.Success }
            return viewModel.productsState.value as ProductsState.Success
        }

        // Theme 1 with category 1 gives the List variant; ranks 1 to 5 follow list position, so
        // product 114 ranks third among the 30x ids.
        val products = (opened(1, 1) as ProductsState.Success.List).entity.products
        assertEquals(listOf(301, 302, 114, 303, 304), products.map { it.productId })
        assertEquals(listOf(1, 2, 3, 4, 5), products.map { it.rank })
        // Theme 99 is named by no shortcut, so selection falls back to the last ranking, and its
        // result is the Brand variant rather than List.
        assertTrue(opened(99, 4) is ProductsState.Success.Brand)
    }

    /** A ranking opened by its link after another ranking was viewed shows its own list, not the last one's category. */
    @Test
    fun aRankingOpenedAfterAnotherOneShowsItsOwnList() {
        // These are names any of the rankings may show; filtering the screen texts through them
        // drops everything else on screen.
        val names = listOf("Daily Moist Cream", "Calming Toner", "무기자차 선크림", "Sun Fluid SPF50+", "Pore Clay Mask")
        val first = open(RankingActivity::class.java, "valrazo-rank-main?ranking_id=1")
        StandInApp.awaitMain { "Daily Moist Cream" in texts(first.window.decorView) }

        // Ranking 2 is opened after ranking 1 was shown, and the check expects exactly three of
        // the names, in this order, so none of ranking 1's other products, such as "Calming
        // Toner", may appear.
        val second = open(RankingActivity::class.java, "valrazo-rank-main?ranking_id=2")
        StandInApp.awaitMain { "Pore Clay Mask" in texts(second.window.decorView) }
        assertEquals(listOf("Daily Moist Cream", "Sun Fluid SPF50+", "Pore Clay Mask"), texts(second.window.decorView).filter { it in names })
    }
}
