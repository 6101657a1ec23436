package kr.co.dralero.valrazo.presentation.inner_beauty

import android.view.View
import android.view.ViewGroup
import catalog.FoodMaterialFunctionalInfo
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class FoodJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** A food's functional materials screen: only that product's materials, each with what it does. */
    @Test
    fun theFunctionalMaterialsOfAFoodAreListed() {
        val intent = FunctionalMaterialListActivity.IntentFactory().createIntent(StandInApp.app(), 104)
        val activity = Robolectric.buildActivity(FunctionalMaterialListActivity::class.java, intent).setup().get()
        val shown = {
            val found = mutableListOf<FoodMaterialFunctionalInfo>()
            fun walk(view: View) {
                (view.tag as? FoodMaterialFunctionalInfo)?.let { found.add(it) }
                if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(activity.window.decorView)
            found
        }
        StandInApp.awaitMain { shown().isNotEmpty() }
        assertEquals(listOf("EPA and DHA-containing oil", "Vitamin E"), shown().map { it.materialName })
        assertEquals(2, shown().first().functionalContents!!.size)
    }
}
