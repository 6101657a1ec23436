package kr.co.dralero.valrazo.presentation.search

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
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

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * The recently viewed screen's search bar: opened from the search entrance, a typed keyword
     * submitted with the search button starts the text search result of that keyword.
     */
    @Test
    fun theRecentlyViewedSearchBarOpensTheResultOfTheTypedKeyword() {
        val entranceIntent = SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)
        val entrance = Robolectric.buildActivity(SearchEntranceActivity::class.java, entranceIntent).setup().get()
        entrance.findViewById<View>(R.id.search_entrance_recently_viewed)!!.performClick()
        val intent = shadowOf(entrance).nextStartedActivity
        val activity = Robolectric.buildActivity(SearchRecentlyViewedActivity::class.java, intent).setup().get()

        val bar = (activity.binding.root as LinearLayout).getChildAt(0) as ComposeView
        fun nodes() = flatten((bar.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("크림"))
        StandInApp.awaitMain { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "크림" } }
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "검색" } == true }
            .config[SemanticsActions.OnClick].action!!()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TextSearchResultActivity::class.java.name, started.component?.className)
        assertEquals("크림", started.getStringExtra("searchQuery"))
    }
}
