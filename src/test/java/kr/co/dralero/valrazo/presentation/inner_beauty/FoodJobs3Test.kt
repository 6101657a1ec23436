/*
 * Checks two food screens against a signed-in server: the functional materials list of one
 * product, and the food comparison opened by a link. Materials are found through views tagged with
 * a FoodMaterialFunctionalInfo. The compare test reads FoodCompareViewModel from the activity's
 * ViewModelProvider, so it sees the same instance the screen fills. It then taps a food to open
 * its bottom sheet.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty

import android.view.View
import catalog.FoodMaterialFunctionalInfo
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import compare.FoodCompareItem
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareBottomSheet
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.FoodCompareViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The Robolectric runner lets the activities, fragments and clicks run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class FoodJobs3Test {
    /**
     * Set in setUp and passed back to StandInApp.stop after each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** A food's functional materials screen: only that product's materials, each with what it does. */
    @Test
    fun theFunctionalMaterialsOfAFoodAreListed() {
        // Product 104 reaches the screen only through the IntentFactory's intent.
        val intent = FunctionalMaterialListActivity.IntentFactory().createIntent(StandInApp.app(), 104)
        val activity = Robolectric.buildActivity(FunctionalMaterialListActivity::class.java, intent).setup().get()
        // Re-walks the tree on each call so rows bound later are included.
        val shown = { views(activity.window.decorView).mapNotNull { it.tag as? FoodMaterialFunctionalInfo } }
        StandInApp.awaitMain { shown().isNotEmpty() }
        // Exactly these two materials are expected, in this order.
        assertEquals(listOf("EPA and DHA-containing oil", "Vitamin E"), shown().map { it.materialName })
        assertEquals(2, shown().first().functionalContents!!.size)
    }

    /**
     * Food compare: a product-compare link of foods opens the comparison, which shows the linked
     * foods in the link's order (an id of no food left out) and marks the materials they share.
     */
    @Test
    fun aFoodCompareLinkShowsTheFoodsAndTheirSharedMaterials() {
        // The link lists 107, 104 and 999; 999 is expected to be dropped and the link's order
        // kept.
        val activity = open(FoodCompareActivity::class.java, "product-compare?type=FOOD&id=107&id=104&id=999", scheme = "valrazo")
        // ViewModelProvider(activity) returns the activity-scoped instance.
        val viewModel = ViewModelProvider(activity)[FoodCompareViewModel::class.java]
        StandInApp.awaitMain { viewModel.foods.value != null }

        assertEquals(listOf(107, 104), viewModel.foods.value!!.map(FoodCompareItem::productId))
        // Vitamin E is the only material both foods share.
        assertEquals(listOf("Vitamin E"), viewModel.commonMaterials.value)
        // Tapping a food opens its sheet.
        StandInApp.awaitMain { activity.window.decorView.findViewWithTag<View>(viewModel.foods.value!!.first()) != null }
        // The row is found by the food object used as its tag and clicked.
        activity.window.decorView.findViewWithTag<View>(viewModel.foods.value!!.first()).performClick()
        // The sheet is looked up by its TAG in the activity's fragment manager.
        StandInApp.awaitMain { activity.supportFragmentManager.findFragmentByTag(FoodCompareBottomSheet.TAG) is FoodCompareBottomSheet }
    }
}
