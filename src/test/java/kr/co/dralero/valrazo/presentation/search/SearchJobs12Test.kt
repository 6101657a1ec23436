/*
 * Starts the search entrance and switches to the ingredient toggle by its label, then checks the
 * recommended keywords and themes it shows. Next it opens the ingredient input dialog and checks
 * which popular terms the dialog lists and in what order. Finally, a tap on a theme must start the
 * ingredient search result activity with theme id 1.
 */
package kr.co.dralero.valrazo.presentation.search

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs12Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() {
        StandInApp.stop(server)
    }

    /**
     * The ingredient search entrance: the search entrance's ingredient toggle shows the
     * server's recommended keywords and recommendation themes; its input sheet lists the home's
     * trending ingredient terms (not the other kinds) as popular ingredients; a theme opens the
     * ingredient search results of that theme.
     */
    @Test
    fun theIngredientToggleShowsTheServersKeywordsThemesAndPopularIngredientsAndAThemeOpensItsResults() {
        val intent = SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)
        val activity = Robolectric.buildActivity(SearchEntranceActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        click(root, "성분")
        // The toggle's content arrives from the server, and the appearance of "미백" shows that it
        // has been drawn.
        StandInApp.awaitMain { "미백" in texts(root) }
        val page = texts(root)
        // Passing the page's texts as the message shows what was on screen if the check fails.
        // "자외선 차단" must not be among the toggle's texts.
        assertTrue(page.toString(), "진정" in page && "#판테놀" in page && "자외선 차단" !in page)

        click(root, "성분을 입력해 주세요")
        StandInApp.awaitMain { ShadowDialog.getLatestDialog()?.let { "ceramide np" in texts(it.window!!.decorView) } == true }
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // Filtering the dialog's texts down to these five candidates keeps their on-screen order.
        // "쿠션" and "닥터지" must be absent, so exactly the three ingredient terms remain, in this
        // order.
        assertEquals(listOf("centella asiatica", "panthenol", "ceramide np"), sheet.filter { it in setOf("centella asiatica", "panthenol", "ceramide np", "쿠션", "닥터지") })

        click(root, "진정")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IngredientSearchResultActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("extra_theme_id", 0))
    }
}
