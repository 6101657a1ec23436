package kr.co.dralero.valrazo.presentation.recommendation

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModel
import kr.co.dralero.valrazo.presentation.shopping.shoppingHome
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel.ShoppingViewEvent
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RecommendationJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Herb recommendation list: a shopping home section's "more" opens the recommendation
     * list of that section, which shows the section's title and its goods on sale, in the
     * server's order, from the server.
     */
    @Test
    fun aSectionsMoreOpensTheListOfTheSectionsGoods() {
        val main = openMain(MainTab.SHOPPING)
        val home = shoppingHome(main)
        // The "more" of the "shopping-custom" section, as its row sends it.
        ViewModelProvider(home)[ShoppingViewModel::class.java]
            .sendEvent(ShoppingViewEvent.ClickShoppingRecommendMore(null, "shopping-custom", FeatureFlags.shoppingCustomId()))
        var opened: Intent? = null
        StandInApp.awaitMain { opened = shadowOf(main).nextStartedActivity; opened != null }
        assertEquals(RecommendationHerbActivity::class.java.name, opened!!.component!!.className)

        val list = Robolectric.buildActivity(RecommendationHerbActivity::class.java, opened).setup().get()
        val state = ViewModelProvider(list)[RecommendationViewModel::class.java].uiState
        StandInApp.awaitMain { !state.value.isLoading }

        // Goods 5002 and 5001 in the seeded order; 5003 is sold out.
        assertEquals("피부 고민 맞춤 추천", state.value.title)
        assertEquals(listOf("5002" to 9002, "5001" to 9001), state.value.recommendations.map { it.id() to it.productId })
    }
}
