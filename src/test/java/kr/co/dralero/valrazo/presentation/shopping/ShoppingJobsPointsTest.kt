/*
 * Turns one shopping section's feature flag off, opens the main screen on its shopping tab, and
 * checks what the shopping home then holds. The flag is set first. `openShoppingHome` then goes
 * through `openMain` and `shoppingHome` to reach the home fragment. The test waits until the
 * recommendation adapter has all its rows. Only then does it read `ShoppingViewModel` from the
 * fragment's own store and check its Result state. `tearDown` turns the flag back on before
 * stopping the server.
 */
package kr.co.dralero.valrazo.presentation.shopping

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.shopping.adapter.ReturnUserAdapter
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import shoppingui.GoodsListItem

@RunWith(RobolectricTestRunner::class)
class ShoppingJobsPointsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() {
        // Runs even when the test fails, so a later test never starts with the custom section
        // switched off.
        FeatureFlags.update(mapOf("shopping_custom_enabled" to "true"))
        StandInApp.stop(server)
    }

    private fun openShoppingHome(): ShoppingHomeFragment {
        return shoppingHome(openMain(MainTab.SHOPPING))
    }

    /**
     * Shopping home, the section loaders: a section whose flag is off is not asked for,
     * the others come with each goods' expected points (purchase and marketing).
     */
    @Test
    fun aSectionWhoseFlagIsOffIsLeftOutAndTheOthersShowTheirPoints() {
        // Must come before `openShoppingHome`: the checks below are on what the home loaded, so
        // the flag has to be off when it loads.
        FeatureFlags.update(mapOf("shopping_custom_enabled" to "false"))
        val home = openShoppingHome()
        // The recycler's adapter is a `ConcatAdapter`. Its parts are searched by type, and
        // `single` fails the test unless there is exactly one `ReturnUserAdapter`.
        val adapters = (home.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ConcatAdapter).adapters
        val recommendations = adapters.filterIsInstance<ReturnUserAdapter>().single()
        // Two recommendation sections, the picks' title row and three picks.
        StandInApp.awaitMain { recommendations.itemCount == 6 }

        // Read only after the wait above. The cast fails the test with a `ClassCastException` if
        // `uiState` holds anything but a Result.
        val state = ViewModelProvider(home)[ShoppingViewModel::class.java].uiState.value as ShoppingViewModel.ShoppingUiState.Result
        val sections = state.items[0] as GoodsListItem.SectionsItem
        // A null custom section is how the switched-off flag shows: that section was never filled.
        assertNull(sections.customSection)
        assertEquals(listOf(5004, 5005), sections.suggestion5Section!!.goodsList.map { it.goodsId })
        // The expected point is the purchase point plus the marketing point, 432 + 300 = 732, so
        // goods 5001 must pair with 732.
        assertEquals(listOf(5001 to 432 + 300), sections.marketing1Section!!.goodsList.map { it.goodsId to it.expectedPoint })
    }
}
