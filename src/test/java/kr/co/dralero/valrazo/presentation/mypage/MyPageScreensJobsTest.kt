/*
 * Tests two screens reached from the my tab, with a signed-in user and a server that setUp starts
 * and tearDown stops. Each test takes the main activity and its my-page fragment from myTab and
 * builds the target intent through one of the fragment's intent factories. It checks the intent's
 * component class, then builds that activity from the intent under Robolectric. The FAQ test waits
 * for three adapter items and lays the list out by hand so its rows exist. The point test reads
 * the URL the WebView last loaded and fetches that page's JSON through StandInApp.page to check
 * the listed points against the total.
 */
package kr.co.dralero.valrazo.presentation.mypage

import android.widget.TextView
import appmodule.AuthTokenStoreFactory
import com.google.gson.JsonParser
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.mypage.mypage.FAQActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.create
import kr.co.dralero.valrazo.presentation.shopping.web.CommerceWebDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The my tab's FAQ list and point list. */
@RunWith(RobolectricTestRunner::class)
class MyPageScreensJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // The point test needs a token stored by this start, since it reads the token back and
        // expects it in the loaded URL.
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The my tab's FAQ row opens the FAQ list, which shows the server's questions with their answers. */
    @Test
    fun theMyTabsFaqRowOpensTheServersQuestionsAndAnswers() {
        val (main, tab) = myTab()
        val intent = tab.createFaqIntent.create(main)
        assertEquals(FAQActivity::class.java.name, intent.component!!.className)
        val faq = Robolectric.buildActivity(FAQActivity::class.java, intent).setup().get()
        // The adapter fills after the server answers, so the test waits on the main looper until
        // all three questions have arrived before it touches the list.
        StandInApp.awaitMain { faq.faqAdapter.itemCount == 3 }
        val list = faq.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_faq)!!
        // Zero measure specs and a 1080×1920 layout make the RecyclerView create its first rows,
        // so getChildAt(0) returns the first question instead of null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.getChildAt(0)
        assertEquals("How do I earn points?", first.findViewById<TextView>(R.id.tv_faq_question)!!.text.toString())
        assertEquals("Write a review or buy goods in the shop.", first.findViewById<TextView>(R.id.tv_faq_answer)!!.text.toString())
    }

    /**
     * The my tab's point button opens the point list: the commerce site's page with the
     * user's session, which lists the user's points; the page's title becomes the screen's.
     */
    @Test
    fun theMyTabsPointButtonOpensTheUsersPointPageTitledByThePage() {
        val (main, tab) = myTab()
        val intent = tab.createPointListIntent.create(main)
        assertEquals(PointListActivity::class.java.name, intent.component!!.className)
        val points = Robolectric.buildActivity(PointListActivity::class.java, intent).setup().get()
        // The page loads after setup, so the wait ends as soon as the shadow WebView has recorded
        // any URL.
        StandInApp.awaitMain { shadowOf(points.webView).lastLoadedUrl != null }
        val token = AuthTokenStoreFactory.provideAuthTokenStore(StandInApp.app()).getToken()
        val loaded = shadowOf(points.webView).lastLoadedUrl
        // The expected URL is the commerce domain, then the point-list path, then the stored token
        // as session_id; a token abc gives /mypage/point_list?session_id=abc.
        assertEquals(CommerceWebDomain.provide() + "/mypage/point_list?session_id=$token", loaded)
        // StandInApp.page returns the body served for that URL; its data object holds both the
        // points array and total_point.
        val page = JsonParser.parseString(StandInApp.page(loaded)).asJsonObject["data"].asJsonObject
        val listed = page["points"].asJsonArray.map { it.asJsonObject }
        assertEquals(500 to "2027-03-31", listed.last()["point"].asInt to listed.last()["expire_date"].asString)
        // The total must equal the sum of every listed point, so a row that is missing or extra on
        // either side fails here.
        assertEquals(listed.sumOf { it["point"].asInt }, page["total_point"].asInt)

        // The chrome client's title callback is fired by hand, and the wait then checks that the
        // activity takes the same string as its title.
        shadowOf(points.webView).webChromeClient.onReceivedTitle(points.webView, "포인트 내역")
        StandInApp.awaitMain { points.title == "포인트 내역" }
    }
}
