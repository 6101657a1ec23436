/*
 * Covers four my-tab list screens against the signed-in server: scraps, subscribed editors, the
 * my-review web page and favourite brands. Views are found by their text: texts gathers every
 * TextView's text depth first, and viewWithText returns the first TextView whose text passes a
 * predicate. Server-side effects are read back from server collections after each wait ends. frame
 * advances the main looper by 20 ms inside waits so screen updates land before texts reads them.
 */
package kr.co.dralero.valrazo.presentation.mypage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import java.time.Duration
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragment
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.create
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MyListJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The scraps (the my tab's scrap button): the ValraZo Plus tab lists the user's
     * scrapped contents newest scrap first, and a content opens its page.
     */
    @Test
    fun theScrapScreenListsTheScrappedContentsNewestFirstAndOpensOne() {
        val intent = Intent().setClassName(StandInApp.app(), ScrapActivity::class.java.name)
        val activity = Robolectric.buildActivity(ScrapActivity::class.java, intent).setup().get()
        // Set inside the wait, so it holds the fragment's view once that view exists.
        lateinit var tab: View
        StandInApp.awaitMain {
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScrapValraZoPlusFragment>().firstOrNull()
            // Scrap rows show a title and further text joined by a newline. Seeing any such text
            // means the list has rows.
            fragment?.view?.also { tab = it } != null && texts(tab).any { it.contains("\n") }
        }
        // substringBefore keeps only the title line. The expected order is newest scrap first.
        assertEquals(listOf("Retinol for beginners", "Winter skin barrier guide"), texts(tab).filter { it.contains("\n") }.map { it.substringBefore("\n") })

        viewWithText(tab) { it.startsWith("Retinol") }!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // The content screen is named by its class string.
        assertEquals("kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity", opened.component?.className)
        // -1 is the default, so a missing "valrazoPlusId" extra fails the check for id 403.
        assertEquals(403, opened.getIntExtra("valrazoPlusId", -1))
    }

    /**
     * The subscribed editors: only the editors the user subscribes to are listed; the
     * row's button ends the subscription on the server and the editor leaves the list.
     */
    @Test
    fun theSubscribedEditorsListOnlyTheUsersEditorsAndAnUnsubscribedOneLeaves() {
        StandInApp.keepUserId("u1001")
        val intent = Intent().setClassName(StandInApp.app(), SubscribingEditorActivity::class.java.name)
        val activity = Robolectric.buildActivity(SubscribingEditorActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val subscribed = activity.getString(R.string.editor_subscribed)
        // Each check first advances the looper 20 ms, so bound views update between checks.
        StandInApp.awaitMain { frame(); texts(root).contains(subscribed) }
        assertTrue(texts(root).contains("Dr. Han"))
        // An editor the user does not subscribe to must not be listed.
        assertFalse(texts(root).contains("Yuna"))

        // Clicks the first view whose text equals the subscribed label.
        viewWithText(root) { it == subscribed }!!.performClick()
        StandInApp.awaitMain { frame(); !texts(root).contains("Dr. Han") }
        // Editor 11's subscriber list on the server must now be empty.
        val editor = server.collection("valrazo_plus_editors").map { it.asJsonObject }.first { it["id"].asInt == 11 }
        assertEquals(0, editor.getAsJsonArray("subscriber_user_ids").size())
    }

    /**
     * The simple web page as the my tab opens its my-review page: the page of the
     * server's site with the user's session, which lists the user's reviews,
     * under its title; a page link stays in the page, an app link opens its screen.
     */
    @Test
    fun theMyReviewWebPageLoadsTheSitesPageAndOpensAppLinks() {
        val (main, tab) = myTab()
        // The page opens with the my-review URL, its title string, the key "my_review" and an
        // empty bundle.
        val pageIntent = tab.createValraZoSimpleWebActivityIntent.create(main, tab.myReviewUrl, main.getString(R.string.my_review_title), "my_review", bundleOf())
        val page = Robolectric.buildActivity(ValraZoSimpleWebActivity::class.java, pageIntent).setup().get()
        // The WebView is the first child of the content root.
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        val token = appmodule.AuthTokenStoreFactory.provideAuthTokenStore(StandInApp.app()).getToken()
        val loaded = shadowOf(webView).lastLoadedUrl
        // The stored auth token travels in the session_id query.
        assertEquals(server.baseUrl().trimEnd('/') + "/mypage/reviews?session_id=$token", loaded)
        // The page body is JSON. Its data.review_count must equal the number of u1001's rows in
        // product_reviews.
        val reviews = com.google.gson.JsonParser.parseString(StandInApp.page(loaded)).asJsonObject["data"].asJsonObject
        assertEquals(server.collection("product_reviews").count { it.asJsonObject["user_id"]?.asString == "u1001" }, reviews["review_count"].asInt)
        assertEquals(main.getString(R.string.my_review_title), page.title)

        val client = shadowOf(webView).webViewClient!!
        // false means the WebView loads the page itself. true means the app takes the link and
        // starts ValraZoPlusActivity, checked next.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/mypage/reviews?page=2")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("valrazo.link://hwahaeplus?theme=3")))
        assertEquals("kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity", shadowOf(page).nextStartedActivity.component?.className)
    }

    /**
     * The favourite brands: the user's brands, the latest kept first, with their product
     * counts; a brand opens its page, and a deleted brand leaves the list and the server's data.
     */
    @Test
    fun theFavouriteBrandsListTheUsersBrandsAndADeletedOneLeaves() {
        val intent = Intent().setClassName(StandInApp.app(), FavoriteBrandActivity::class.java.name)
        val activity = Robolectric.buildActivity(FavoriteBrandActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        StandInApp.awaitMain { texts(root).any { it.startsWith("Aqualeaf") } }
        // Rows with " · " are the brand rows. Nutrilab first means the latest kept brand comes
        // first.
        assertEquals(listOf("Nutrilab · 제품 2개", "Aqualeaf · 제품 2개"), texts(root).filter { it.contains(" · ") })

        viewWithText(root) { it.startsWith("Aqualeaf") }!!.performClick()
        // Aqualeaf opens brand 11's page.
        assertEquals(11, shadowOf(activity).nextStartedActivity.getIntExtra("brandId", -1))

        val nutrilabRow = viewWithText(root) { it.startsWith("Nutrilab") }!!.parent as ViewGroup
        // The row's child at index 1 is clicked as its delete control.
        nutrilabRow.getChildAt(1).performClick()
        StandInApp.awaitMain { texts(root).none { it.startsWith("Nutrilab") } }
        // Once Nutrilab is deleted, the server keeps brand ids 11 and 12 in that order.
        assertEquals(listOf(11, 12), server.collection("favorite_brands").map { it.asJsonObject["brand_id"].asInt })
    }

    /** Lets data binding's frame callbacks run. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * A minimal request: a GET for the main frame, with a gesture, no redirect and no headers.
     */
    private fun request(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * Depth first in child order; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns null when no TextView under view matches.
     */
    private fun viewWithText(view: View, match: (String) -> Boolean): View? = when {
        view is TextView && match(view.text.toString()) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), match) }
        else -> null
    }
}
