package kr.co.dralero.valrazo.presentation.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.text
import kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyViewModelState
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity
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
class HomeJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The home tab's review picks (the latest pick first) open the picked review's
     * detail; the recently-viewed section's compare button opens the ingredient comparison page of
     * the product viewed last and the similar one (on the server's site, as the ingredient search's).
     * The sections' lazy rows compose on a measure, which the wait asks for. (The vote and
     * free-post card: HomeVotesJobsTest.)
     */
    @Test
    fun theHomeFeedsSectionsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.MainActivityIntentFactory().openTab(StandInApp.app(), MainTab.HOME, false)).setup().get()
        while (shadowOf(main).nextStartedActivity != null) Unit
        StandInApp.awaitMain { nodes(main.window.decorView, layout = true).any { text(it) == "Barrier feels repaired." } }
        click(main.window.decorView, "Barrier feels repaired.", layout = true)

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ReviewDetailActivity::class.java.name to 304, opened.component?.className to opened.getIntExtra(ReviewDetailActivity.EXTRA_REVIEW_ID, -1))
        val review = Robolectric.buildActivity(ReviewDetailActivity::class.java, opened).setup().get()
        StandInApp.awaitMain { texts(review.window.decorView).any { "Barrier feels repaired." in it } }

        val compare = main.getString(R.string.recommendation_ingredient_compare)
        StandInApp.awaitMain { nodes(main.window.decorView, layout = true).any { text(it) == compare } }
        click(main.window.decorView, compare, layout = true)
        val page = shadowOf(main).nextStartedActivity.data.toString()
        assertEquals(server.baseUrl().trimEnd('/') + "/products/compare?product_ids=114,${similarFirst(main)}", page)
    }

    /** The first of the section's similar products (the one the first compare button is on). */
    private fun similarFirst(main: MainActivity): String {
        val section = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<HomeRecentlyProductIngredientSimilarFragment>().single()
        return ViewModelProvider(section)[RecentlyViewModelState::class.java].uiState.value.items.first().id()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
