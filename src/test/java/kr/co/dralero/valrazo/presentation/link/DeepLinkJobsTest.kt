/*
 * One test builds, through linkIntent, the intent for each routed host. It checks the target
 * activity class and the extras taken from or derived from the link's query. The server is started
 * without a signed-in user before the test and stopped after it.
 */
package kr.co.dralero.valrazo.presentation.link

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.linkIntent
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {
    /**
     * This server handle lives from setUp to tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // No user is signed in, so these checks cover only the intents the routes build.
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The newly routed hosts open their screens with what the link's query carries: the my tab, the
     * shopping home at a category and order, the checkout of the link's cart items, the coupon box's tab, the applied
     * events on the winners' tab (or the applied tab when the link names none), an ingredient's page.
     */
    @Test
    fun theTabShoppingAndEventLinksOpenTheirScreensWithTheLinksQuery() {
        val myTab = linkIntent("valrazo.link://my-page")
        assertEquals(MainActivity::class.java.name, myTab.component?.className)
        // my-page has no query and still maps to tab position 4 of the main screen.
        assertEquals(4, myTab.getIntExtra(MainActivity.EXTRA_TAB_POSITION, -1))

        val shopping = linkIntent("valrazo.link://shopping?category=skincare&order=popular")
        assertEquals(ShoppingActivity::class.java.name, shopping.component?.className)
        // Each query parameter is copied into its own extra: category goes to categoryCode and
        // order goes to orderType.
        assertEquals("skincare", shopping.getStringExtra("categoryCode"))
        assertEquals("popular", shopping.getStringExtra("orderType"))

        val settle = linkIntent("valrazo.link://settle?cartIndexList=3,5")
        assertEquals(SettleActivity::class.java.name, settle.component?.className)
        // The whole query string is passed as one extra; the cart indexes are not parsed into
        // separate values.
        assertEquals("cartIndexList=3,5", settle.getStringExtra("query"))
        // The coupon box tab is passed on as a plain string.
        assertEquals("expired", linkIntent("valrazo.link://coupon-box?mainTab=expired").getStringExtra("mainTab"))

        val winners = linkIntent("valrazo.link://valrazo-applied-event?tab=winner")
        assertEquals(EventApplyHistoryActivity::class.java.name, winners.component?.className)
        // tab=winner selects index 1.
        assertEquals(1, winners.getIntExtra("initialTabIndex", -1))
        // With no tab in the link, initialTabIndex defaults to 0.
        assertEquals(0, linkIntent("valrazo.link://valrazo-applied-event").getIntExtra("initialTabIndex", -1))
        val home = linkIntent("valrazo.link://home?scrollTo=review")
        // The home route opens tab position 2 and moves scrollTo into the scrollPosition extra.
        assertEquals(2, home.getIntExtra(MainActivity.EXTRA_TAB_POSITION, -1))
        assertEquals("review", home.getStringExtra("scrollPosition"))
        assertEquals(104, linkIntent("valrazo.link://similar-ingredient-products?id=104").getIntExtra("productId", -1))
        // The url parameter is percent-encoded in the link; the extra is expected to hold it
        // decoded.
        val web = linkIntent("valrazo.link://webview?url=https%3A%2F%2Fexample.test%2Fp&title=Guide")
        // The target class is compared by its full name as a string.
        assertEquals("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity", web.component?.className)
        assertEquals("https://example.test/p", web.getStringExtra("requestKey"))
        assertEquals("Guide", web.getStringExtra("pageId"))
        // Only the id is checked; the name parameter goes unchecked here.
        assertEquals(7, linkIntent("valrazo.link://ingredient-info?id=7&name=niacinamide").getIntExtra("ingredient_id", -1))
    }

}
