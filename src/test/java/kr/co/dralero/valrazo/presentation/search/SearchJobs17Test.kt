/*
 * Robolectric tests of the PRODUCT tab of the text search result screen when a search cannot list
 * products: one keyword that matches nothing, and one run with no internet. Each test starts a
 * server in setUp and stops it in tearDown. It builds TextSearchResultActivity from an intent made
 * by IntentProviderImpl.openSurvey with the PRODUCT tab id. It then polls the main thread with
 * StandInApp.awaitMain until the expected view or dialog appears, and only then asserts.
 */
package kr.co.dralero.valrazo.presentation.search

import android.view.View
import android.widget.TextView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RobolectricTestRunner
import search.model.SearchTab
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs17Test {
    /**
     * Set before each test and handed to StandInApp.stop after it; being lateinit, reading it
     * before setUp throws.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * An empty answer: the PRODUCT tab of a keyword no product holds hides its list and
     * shows the server's no-result message after the keyword, once.
     */
    @Test
    fun aKeywordNothingHoldsShowsTheNoResultMessageOnTheProductTab() {
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), "없는말", null, null, SearchTab.PRODUCT.id, 0)
        val activity = Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
        // single() throws on zero or several result fragments, so a change in the screen's
        // fragment layout fails here first.
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()
        // Assigned inside the poll, because the tab's view exists only once the pager creates the
        // child fragment.
        lateinit var tab: View
        StandInApp.awaitMain {
            val view = screen.childFragmentManager.fragments.filterIsInstance<TextSearchResultProductFragment>().firstOrNull()?.view
            if (view != null) tab = view
            // Polling stops only when the no-result layout is visible, so tab is already set when
            // it is read below.
            view?.findViewById<View>(R.id.no_result_layout)?.visibility == View.VISIBLE
        }
        val noResult = tab.findViewById<View>(R.id.no_result_layout)!!

        // The title repeats the keyword inside quotes.
        assertEquals("'없는말'에 대한 검색 결과가 없어요", noResult.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("검색어를 다시 확인해 주세요.", noResult.findViewById<TextView>(R.id.description)!!.text.toString())
        // The list must be GONE, not merely INVISIBLE, so it takes no space.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.recycler_view)!!.visibility)
    }

    /** Offline: the PRODUCT tab's failed search shows the network error (SearchViewModel's SearchFailedEvent). */
    @Test
    fun offlineTheProductTabShowsTheNetworkError() {
        val connectivity = StandInApp.app().getSystemService(ConnectivityManager::class.java)!!
        // Removing the internet capability must come before the activity is built, or the first
        // search would already have gone out online.
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), "크림", null, null, SearchTab.PRODUCT.id, 0)
        val activity = Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
        // Read from resources so the check follows the app's own string.
        val message = activity.getString(R.string.network_not_connected_message)
        // Null-safe while no dialog has appeared yet, so the poll keeps waiting rather than
        // throwing.
        StandInApp.awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == message }
    }
}
