/*
 * A Robolectric test of submitting a keyword on the suggestions screen. It types a padded keyword
 * and fires the keyboard's search action. It then checks that the intent started for the result
 * screen carries the trimmed query and the tab the suggestions were opened with, and that the
 * suggestions screen is finishing.
 */
package kr.co.dralero.valrazo.presentation.search

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.model.SearchTab
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs5Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Text search: a keyword typed in the suggestions screen and submitted opens the text
     * search result screen for the trimmed keyword, on the tab the suggestions were opened with,
     * and the suggestions screen closes.
     */
    @Test
    fun aSubmittedKeywordOpensTheTextSearchResults() {
        // The screen opens with no query text and on the PRODUCT tab, the tab the result intent
        // must carry.
        val intent = SearchSuggestionsActivity.IntentFactory().createIntent(StandInApp.app(), "", false, SearchTab.PRODUCT, null)
        val activity = Robolectric.buildActivity(SearchSuggestionsActivity::class.java, intent).setup().get()
        // The field is found by position, as the first child of the content's first child, so
        // reordering that layout breaks the lookup.
        val column = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val field = column.getChildAt(0) as EditText
        // The surrounding spaces are there so the query extra shows trimming.
        field.setText(" 토너 ")
        // The search action is handled at once, so the started intent can be read without waiting.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity", started.component!!.className)
        assertEquals("토너", started.getStringExtra("searchQuery"))
        // The tab id travels under the extra_tab_id key.
        assertEquals(SearchTab.PRODUCT.id, started.getStringExtra("extra_tab_id"))
        assertTrue(activity.isFinishing)
    }
}
