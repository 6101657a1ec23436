package kr.co.dralero.valrazo.presentation.shopping

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.shopping.adapter.HeaderAdapter
import kr.co.dralero.valrazo.presentation.shopping.adapter.ReturnUserAdapter
import kr.co.dralero.valrazo.presentation.shopping.adapter.RollingBannerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ShoppingJobs5Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Shopping home: the shopping tab opens on its home tab, whose list shows the rolling
     * banners running now, the shortcuts, and the recommendation sections, the picks' title row
     * and the AI picks, all from the server.
     */
    @Test
    fun theShoppingTabsHomeShowsTheRollingBannersAndTheGoodsSections() {
        val main = openMain(MainTab.SHOPPING)
        val home = shoppingHome(main)
        val adapters = (home.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ConcatAdapter).adapters
        val banners = adapters.filterIsInstance<RollingBannerAdapter>().single()
        val recommendations = adapters.filterIsInstance<ReturnUserAdapter>().single()
        // Three recommendation sections, the picks' title row and three picks.
        StandInApp.awaitMain { banners.itemCount == 1 && recommendations.itemCount == 7 && !home.mainViewModel.isLoading.value }

        assertEquals(listOf(61 to "겨울 보습 기획전", 62 to "발라조 단독 특가"), home.mainViewModel.goodsState.value.map { it.id to it.title })
        assertEquals(1, adapters.filterIsInstance<HeaderAdapter>().single().itemCount)
    }
}
