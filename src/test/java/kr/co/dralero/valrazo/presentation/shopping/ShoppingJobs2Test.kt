/*
 * Robolectric tests of the commerce web screens, with CommerceWebDomain set through a system
 * property to the server's "shop" path and a user signed in before each test. Each test opens a
 * screen, reads the URL its web view loaded with loaded, taps a link URL on it with tap, and
 * checks the intent the tap started, from the captured nextStartedActivity. fetch then asks the
 * server directly what it answers for a loaded URL, so a test can check the page's data as well as
 * its address. The property has to be set before any screen opens and cleared afterwards, or other
 * tests would build URLs against this server.
 */
package kr.co.dralero.valrazo.presentation.shopping

import android.app.Activity
import android.net.Uri
import appmodule.AuthTokenStoreFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.shopping.web.CartActivity
import kr.co.dralero.valrazo.presentation.shopping.web.CommerceWebDomain
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity
import kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity
import kr.co.dralero.valrazo.presentation.shopping.web.TrackingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ShoppingJobs2Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        // Set before anything is opened, so every screen builds its URLs against the server's
        // "shop" path.
        System.setProperty(CommerceWebDomain.PROPERTY, server.baseUrl() + "shop")
        // The cart test needs the stored session token that this sign-in leaves.
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() {
        // Cleared before the server stops, so the domain does not leak into tests that run later
        // in the same JVM.
        System.clearProperty(CommerceWebDomain.PROPERTY)
        StandInApp.stop(server)
    }

    /** What the site answers for [url] (the web view's load), its status and data. */
    private fun fetch(url: String): Pair<Int, JsonObject?> {
        // The worker thread writes this value; join makes the write visible before it is returned.
        var answer: Pair<Int, JsonObject?> = 0 to null
        // The connection runs on its own thread, which starts at once, and join blocks the test
        // until it ends.
        thread {
            val connection = URL(url).openConnection() as HttpURLConnection
            val status = connection.responseCode
            // Only a 200 is parsed, and only its "data" object is kept. A 404, for example, gives
            // (404, null), and the caller's !! then fails.
            val body = if (status == 200) JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"].asJsonObject else null
            answer = status to body
        }.join()
        return answer
    }

    /**
     * Order pages: an order on the order list opens its order view, whose tracking link opens the
     * delivery tracking, which loads the commerce site's tracking page of that order.
     */
    @Test
    fun anOrderOpensItsViewAndItsDeliveryTracking() {
        val site = server.baseUrl() + "shop"
        val catalog = open(OrderCatalogActivity::class.java, OrderCatalogActivity.createIntent(StandInApp.app(), null))
        assertTrue(loaded(catalog).startsWith("$site/mypage/order_catalog"))
        // The tap on an order's view link should open OrderViewActivity rather than load the link
        // inside the list's web view.
        tap(catalog, "$site/mypage/order_view?order_code=O-20261201-01")
        val viewIntent = shadowOf(catalog).nextStartedActivity
        assertEquals(OrderViewActivity::class.java.name, viewIntent.component?.className)

        val orderView = open(OrderViewActivity::class.java, viewIntent)
        assertTrue(loaded(orderView).startsWith("$site/mypage/order_view?order_code=O-20261201-01"))
        tap(orderView, "$site/order/delivery_tracking?order_code=O-20261201-01")
        val trackingIntent = shadowOf(orderView).nextStartedActivity
        assertEquals(TrackingActivity::class.java.name, trackingIntent.component?.className)

        val tracking = open(TrackingActivity::class.java, trackingIntent)
        val page = loaded(tracking)
        assertTrue(page, page.startsWith("$site/order/delivery_tracking?order_code=O-20261201-01"))
        // The tracking page's data must show the order as delivered.
        val (status, data) = fetch(page)
        assertEquals(200, status)
        assertEquals("delivered", data!!["status"].asString)
    }

    /** Postcode search: the search page loads, and the address the page picks comes back with RESULT_OK. */
    @Test
    fun thePickedAddressComesBackToTheCaller() {
        val search = open(PostcodeSearchActivity::class.java, PostcodeSearchActivity.PostcodeSearchIntentFactory().createIntent(StandInApp.app()))
        val page = loaded(search)
        assertTrue(page, page.startsWith(server.baseUrl() + "shop/delivery"))
        // The keyword is appended with "&", which works only because the loaded page URL already
        // carries a query string.
        val (_, data) = fetch("$page&keyword=" + Uri.encode("테헤란로"))
        val found = data!!["addresses"].asJsonArray[0].asJsonObject
        // The chosen result is given address type "R" and wrapped under "contents", the shape the
        // setAddress link expects.
        found.addProperty("address_type", "R")
        val picked = JsonObject().apply { add("contents", found) }

        tap(search, "valrazo://setAddress?address=" + Uri.encode(picked.toString()))
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The zipcode and road address come out of the JSON as separate result extras.
        assertEquals("06236", shadowOf(search).resultIntent.getStringExtra("recipientZipcode"))
        assertEquals("서울특별시 강남구 테헤란로 20", shadowOf(search).resultIntent.getStringExtra("recipientAddress"))
    }

    /**
     * The cart of a signed-in user: the page the web view loads carries the user's session, so the
     * site shows that user's cart; its order button opens the checkout with the chosen lines.
     */
    @Test
    fun theCartPageKnowsTheSignedInUser() {
        val cart = open(CartActivity::class.java, CartActivity.createIntent(StandInApp.app()))
        val page = loaded(cart)
        val token = AuthTokenStoreFactory.provideAuthTokenStore(StandInApp.app()).getToken()
        // The session_id query parameter must equal the stored token; that is how the site knows
        // whose cart to show.
        assertEquals(page, token, Uri.parse(page).getQueryParameter("session_id"))
        val (status, data) = fetch(page)
        assertEquals(200, status)
        // The site holds two lines for this user's cart.
        assertEquals(2, data!!["items"].asJsonArray.size())

        tap(cart, server.baseUrl() + "shop/order/settle?cartIndexList=1")
        val settle = shadowOf(cart).nextStartedActivity
        assertEquals(SettleActivity::class.java.name, settle.component?.className)
        // Only the tapped URL's query string reaches SettleActivity, in the "query" extra.
        assertEquals("cartIndexList=1", settle.getStringExtra("query"))

        // A payment app's link opens the app by the link itself, not the screen the link names.
        val checkout = open(SettleActivity::class.java, settle)
        tap(checkout, "intent://pay?order=1#Intent;scheme=payapp;package=com.example.pay;component=com.example.pay/.PayActivity;end")
        val payment = shadowOf(checkout).nextStartedActivity
        assertEquals("com.example.pay", payment.`package`)
        assertEquals(null, payment.component)
    }
}
