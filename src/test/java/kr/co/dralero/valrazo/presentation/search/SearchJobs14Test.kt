/*
 * Follows the path from the search entrance's recently viewed entry to the recently viewed screen
 * and its Compose search bar. The test types a keyword into the bar and waits for the semantics
 * tree to hold it as editable text. It then taps the node labelled "검색" and checks that the
 * started intent targets the text search result with the keyword as searchQuery.
 */
package kr.co.dralero.valrazo.presentation.search

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.type
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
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
class SearchJobs14Test {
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
     * The recently viewed screen's search bar: opened from the search entrance, a typed keyword
     * submitted with the search button starts the text search result of that keyword.
     */
    @Test
    fun theRecentlyViewedSearchBarOpensTheResultOfTheTypedKeyword() {
        val entranceIntent = SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)
        val entrance = Robolectric.buildActivity(SearchEntranceActivity::class.java, entranceIntent).setup().get()
        entrance.findViewById<View>(R.id.search_entrance_recently_viewed)!!.performClick()
        // Under Robolectric the entrance's click only records an intent, so the recently viewed
        // activity is built from that intent by hand.
        val intent = shadowOf(entrance).nextStartedActivity
        val activity = Robolectric.buildActivity(SearchRecentlyViewedActivity::class.java, intent).setup().get()

        // The bar is reached by position: the first child of the binding's root LinearLayout must
        // be the ComposeView, or the casts throw.
        val bar = (activity.binding.root as LinearLayout).getChildAt(0) as ComposeView
        type(bar, "크림")
        // Waiting until the EditableText semantics holds "크림" makes sure the search tap sees the
        // typed keyword.
        StandInApp.awaitMain { nodes(bar).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "크림" } }
        click(bar, "검색")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TextSearchResultActivity::class.java.name, started.component?.className)
        assertEquals("크림", started.getStringExtra("searchQuery"))
    }
}
