package kr.co.dralero.valrazo.presentation.brand

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity
import kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productlist.ProductItem
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BrandJobs3Test {
    /**
     * Set in setUp and passed to StandInApp.stop in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Signs in without keeping the user id, unlike startSignedIn(keepId = true).
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Measures and lays out every view in the tree at 1080 by 1920, so that lists create and bind
     * their rows.
     */
    private fun shownProducts(activity: Activity): List<Int> {
        // The list being walked is taken before layout, so rows created during this pass are not
        // visited here.
        views(activity.window.decorView).forEach { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        // Walks the tree again so that rows added by the layout pass are found. Products are
        // collected in tree order from views whose tag is a ProductItem, and any other view is
        // skipped.
        return views(activity.window.decorView).mapNotNull { (it.tag as? ProductItem)?.productId }
    }

    /**
     * Brand home from the brand link: the brand's name and product count; its search button opens the
     * search among its products, which lists as many (Greenroot counts and lists its
     * products of the catalogue).
     */
    @Test
    fun theBrandHomeShowsTheBrandAndOpensItsProductSearch() {
        // Opens brand 12 through the activity's own intent factory.
        val intent = BrandActivity.IntentFactory().createIntent(StandInApp.app(), 12)
        val home = Robolectric.buildActivity(BrandActivity::class.java, intent).setup().get()
        // The brand text is the only non-button TextView expected to hold a line break, with the
        // name and the count on separate lines. Waiting for it means the brand has loaded.
        StandInApp.awaitMain { views(home.window.decorView).any { it is TextView && it !is Button && it.text.contains("\n") } }
        val brandText = views(home.window.decorView).first { it is TextView && it !is Button && it.text.contains("\n") } as TextView
        // The name has to lead and the product count label has to end the same text.
        assertEquals(true, brandText.text.startsWith("Greenroot") && brandText.text.endsWith("제품 3개"))
        // The search button is found by its label, because the walk yields views without their
        // ids.
        views(home.window.decorView).filterIsInstance<Button>().first { it.text == "브랜드 제품 검색" }.performClick()
        val intentOfSearch = shadowOf(home).nextStartedActivity
        // The brand id has to reach the search screen. The default of 0 makes a missing extra fail
        // the check.
        assertEquals(12, intentOfSearch.getIntExtra(BrandSearchProductActivity.EXTRA_BRAND_ID, 0))
        val search = Robolectric.buildActivity(BrandSearchProductActivity::class.java, intentOfSearch).setup().get()
        // The search screen's count label appears once its load is in, and only then are its rows
        // worth reading.
        StandInApp.awaitMain { views(search.window.decorView).any { it is TextView && it.text == "제품 3개" } }
        // The expected order is 102, 108, 107, the order the screen lists them in and not the
        // order of their ids.
        assertEquals(listOf(102, 108, 107), shownProducts(search))
    }

    /** Search among a brand's products: every product of the brand, then only those whose name holds the query. */
    @Test
    fun theBrandSearchListsTheBrandsProductsMatchingTheQuery() {
        // Opens the search directly for brand 26 with the given name, without going through a
        // brand home.
        val intent = BrandSearchProductActivity.IntentFactory().createIntent(StandInApp.app(), 26, "그린랩")
        val search = Robolectric.buildActivity(BrandSearchProductActivity::class.java, intent).setup().get()
        // Waits for the first rows. Every product of the brand is listed before any query is
        // typed.
        StandInApp.awaitMain { shownProducts(search).isNotEmpty() }
        assertEquals(listOf(111, 112), shownProducts(search))

        // Types the query into the first EditText of the tree and taps the search button.
        views(search.window.decorView).filterIsInstance<EditText>().first().setText("시카")
        views(search.window.decorView).filterIsInstance<Button>().first { it.text == "검색" }.performClick()
        // Waits for exactly [112]: 111 must drop out, so a list that merely still holds 112 does
        // not end the wait.
        StandInApp.awaitMain { shownProducts(search) == listOf(112) }
    }

    /**
     * One brand id names one brand across the seeds: the brand link of 데일리선
     * (brand 25) opens its home with its 2 products, and its product search lists those two.
     */
    @Test
    fun aBrandsHomeAndItsProductSearchNameTheSameBrandAndProducts() {
        // Opened from the brand link with id 25, through the same link handling the app uses.
        val home = kr.co.dralero.valrazo.application.open(BrandActivity::class.java, "brand?id=25")
        StandInApp.awaitMain { views(home.window.decorView).any { it is TextView && it !is Button && it.text.contains("\n") } }
        val brandText = views(home.window.decorView).first { it is TextView && it !is Button && it.text.contains("\n") } as TextView
        // The same check as for brand 12: the name leads and a count of 2 ends the text.
        assertEquals(true, brandText.text.startsWith("데일리선") && brandText.text.endsWith("제품 2개"))
        views(home.window.decorView).filterIsInstance<Button>().first { it.text == "브랜드 제품 검색" }.performClick()

        // The button's click starts the search at once, so its intent is read without waiting.
        val search = Robolectric.buildActivity(BrandSearchProductActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        StandInApp.awaitMain { shownProducts(search).isNotEmpty() }
        // The search lists brand 25's two products, 114 then 113.
        assertEquals(listOf(114, 113), shownProducts(search))
    }
}
