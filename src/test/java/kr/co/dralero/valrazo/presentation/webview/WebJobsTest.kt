package kr.co.dralero.valrazo.presentation.webview

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivity
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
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
class WebJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    private fun site(path: String) = server.baseUrl().trimEnd('/') + "/" + path

    /** The web view of the screen's web fragment, once it has loaded its page. */
    private fun webView(activity: AppCompatActivity): WebView {
        val webView = activity.supportFragmentManager.fragments.filterIsInstance<ValraZoWebFragment>().single().getWebView()
        StandInApp.awaitMain { shadowOf(webView).lastLoadedUrl != null }
        return webView
    }

    /**
     * Make-up giveaway: the info page loads the giveaway from the server's site and its share
     * action shares the giveaway's link; the result page (as the event's completion opens it, by
     * view) loads that view's page.
     */
    @Test
    fun theGiveawayPagesShowTheGiveawayAndTheResultOfTheirView() {
        val info = Robolectric.buildActivity(EventPigmentReviewActivity::class.java, Intent(StandInApp.app(), EventPigmentReviewActivity::class.java)).setup().get()
        val infoUrl = shadowOf(webView(info)).lastLoadedUrl
        assertEquals(site("makeup/event/giveaway"), infoUrl)
        assertTrue(StandInApp.page(infoUrl), "립 미니어처 3종" in StandInApp.page(infoUrl))
        views(info.findViewById<Toolbar>(R.id.toolbar)!!).filterIsInstance<ImageView>().last { it.hasOnClickListeners() }.performClick()
        val shared = shadowOf(info).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue("https://dev-makeup.cosmetics.example/event/giveaway" in shared.getStringExtra(Intent.EXTRA_TEXT)!!)

        val intent = MakeupGiveawayActivity.ViewIntentCreator().openKeyword(StandInApp.app(), "complete")
        val result = Robolectric.buildActivity(MakeupGiveawayActivity::class.java, intent).setup().get()
        val resultUrl = shadowOf(webView(result)).lastLoadedUrl
        assertEquals(site("makeup/event/giveaway-confirm/complete"), resultUrl)
        assertTrue(StandInApp.page(resultUrl), "응모가 완료되었어요" in StandInApp.page(resultUrl))
    }

    /**
     * The web fragment's JavaScript bridge, on the sign-in FAQ page: the page's title goes
     * to the toolbar; an alarm request with the app's notifications off asks in a dialog, whose
     * cancel answers the page's callback with fail(); with them on it answers success().
     */
    @Test
    fun thePagesBridgeSetsTheTitleAndAnswersAlarmRequests() {
        val faq = Robolectric.buildActivity(SignInFAQActivity::class.java, SignInFAQActivity.IntentFactory().openNotifications(StandInApp.app())).setup().get()
        val webView = webView(faq)
        val bridge = shadowOf(webView).getJavascriptInterface(ValraZoWebView.BRIDGE_NAME)
        fun call(method: String, argument: String) = bridge.javaClass.getMethod(method, String::class.java).apply { isAccessible = true }.invoke(bridge, argument)

        call("setTitle", "로그인 FAQ")
        StandInApp.awaitMain { faq.findViewById<CustomToolbarWrapper>(R.id.custom_toolbar_wrapper)!!.toolbar.title == "로그인 FAQ" }

        val notifications = shadowOf(StandInApp.app().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        call("requestPush", "p1")
        StandInApp.awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StandInApp.awaitMain { shadowOf(webView).lastEvaluatedJavascript == "javascript:valrazoCallbacks[\"p1\"].fail()" }

        notifications.setNotificationsEnabled(true)
        call("requestPush", "p2")
        StandInApp.awaitMain { shadowOf(webView).lastEvaluatedJavascript == "javascript:valrazoCallbacks[\"p2\"].success()" }
    }

    /**
     * Ingredient view history and ingredient pages: the ingredient detail, as the product
     * page opens it, records the product in the signed-in user's view history on the server; an
     * ingredient of its safety tab opens that ingredient's page of the server's site, which names it.
     */
    @Test
    fun theIngredientDetailIsRecordedAndItsIngredientOpensItsPage() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val intent = IngredientDetailActivity.Builder().openProductWithDefaults(StandInApp.app(), 101, null, "summary_safe")
        val detail = Robolectric.buildActivity(IngredientDetailActivity::class.java, intent).setup().get()
        StandInApp.awaitMain { server.collection("ingredient_histories").any { it.asJsonObject["product_id"]?.asInt == 101 } }
        assertEquals("u1001", server.collection("ingredient_histories").single().asJsonObject["user"].asString)

        var rows: List<TextView> = emptyList()
        StandInApp.awaitMain {
            views(detail.window.decorView).filterIsInstance<RecyclerView>().forEach { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
            rows = views(detail.window.decorView).filterIsInstance<TextView>().filter { it.text.startsWith("glycerin") }
            rows.isNotEmpty()
        }
        rows.first().performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(site("ingredients/1?name=glycerin"), opened.dataString)
        assertEquals(1, opened.getIntExtra("ingredient_id", 0))
        // The page names the row's ingredient (id 1 is glycerin in every seed).
        val page = StandInApp.page(opened.dataString!!)
        assertTrue(page, "\"id\":1," in page && "\"Glycerin\"" in page)
    }
}
