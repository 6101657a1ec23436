package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchPredictionAdapter
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity
import kr.co.dralero.valrazo.presentation.search.view.SortBottomSheet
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
class SearchJobs16Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Collects the text of every TextView under the view, in the order views yields them, and
     * skips other views.
     */
    private fun texts(view: View) = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun withText(activity: Activity, text: String) = views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == text }

    /**
     * Suggestions: a submitted keyword is listed as a recent keyword on the next empty
     * suggestions screen; typed text lists the server's predictions (products, then categories),
     * and a picked category opens the text search result for it.
     */
    @Test
    fun theSuggestionsListRecentKeywordsAndPredictionsAndOpenAPickedCategory() {
        // Each call builds a new suggestions screen with an empty query on the PRODUCT tab, so the
        // second screen shows what the first one stored.
        fun open() = Robolectric.buildActivity(SearchSuggestionsActivity::class.java,
            SearchSuggestionsActivity.IntentFactory().createIntent(StandInApp.app(), "", false, SearchTab.PRODUCT, null)).setup().get()
        fun field(activity: Activity) = views(activity.window.decorView).filterIsInstance<EditText>().single()
        fun list(activity: Activity) = views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        // Reads the keywords from the adapter's predictions list and not from rows on screen.
        fun keywords(activity: Activity) = (list(activity).adapter as SearchPredictionAdapter).predictions.map { it.keyword }

        val first = open()
        field(first).setText("수분")
        // Submitting with the search action is what records "수분" as a recent keyword for the next
        // screen.
        field(first).onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val screen = open()
        StandInApp.awaitMain { keywords(screen) == listOf("수분") }
        field(screen).setText("토너")
        // The main looper's clock is advanced by 300 ms after typing, so delayed work posted for
        // the typed text can run before the predictions are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Of the four predictions, the first three are product names, and the fourth, "토너", sits
        // at position 3, the row tapped below.
        StandInApp.awaitMain { keywords(screen) == listOf("수분 진정 토너", "비타민 토너 패드", "비타민 브라이트닝 토너", "토너") }

        // The category row is tapped once it shows (the adapter binds its text and tap in a coroutine),
        // and the intent read is the one the tap started, not the first screen's search.
        fun category() = list(screen).findViewHolderForAdapterPosition(3)?.itemView
        StandInApp.awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); category()?.let { "토너" in texts(it) } == true }
        shadowOf(StandInApp.app()).clearNextStartedActivities()
        category()!!.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity", started.component!!.className)
        assertEquals("토너", started.getStringExtra("searchQuery"))
        // The picked category passes its code along with the keyword as the query.
        assertEquals("001:001", started.getStringExtra("selectedCategoryCode"))
    }

    /**
     * Scrapped reviews, from the my tab's scrap screen: its review tab lists the user's
     * scrapped reviews from the server, newest scrap first, and a review opens its product.
     */
    @Test
    fun theScrapScreenListsTheScrappedReviewsAndOpensAReviewsProduct() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val activity = Robolectric.buildActivity(ScrapActivity::class.java, ScrapActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ScrapReviewFragment>().single()
        // Review texts start with the star character, which sets them apart from the fragment's
        // other texts.
        StandInApp.awaitMain { texts(fragment.requireView()).any { it.startsWith("★") } }
        val reviews = texts(fragment.requireView()).filter { it.startsWith("★") }
        // The two reviews must be listed in this order, and the second one is tapped below.
        assertEquals(listOf("★★★★★  2026-11-02\n좋은 점: 토너가 순해서 수분 진정에 좋아요", "★★★★★  2026-11-20\n좋은 점: 선크림 백탁이 없어요"), reviews)

        views(fragment.requireView()).first { (it as? TextView)?.text?.toString() == reviews[1] }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
        // The default of -1 makes a missing productId extra fail the check.
        assertEquals(114, opened.getIntExtra("productId", -1))
    }

    /**
     * The sort sheet of the products by ingredients: the sort label opens it with the
     * search's orders, the current one first; a picked order closes it and becomes the label.
     */
    @Test
    fun theSortSheetOfTheIngredientProductsSetsThePickedOrder() {
        val insert = Robolectric.buildActivity(SRCHIngredientInsertActivity::class.java,
            SRCHIngredientInsertActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        views(insert.window.decorView).filterIsInstance<EditText>().first().setText("병풀")
        withText(insert, "포함").performClick()
        // The include count is awaited so that the search runs with "병풀" already in the list.
        StandInApp.awaitMain { texts(insert.window.decorView).contains("포함 성분 1개") }
        withText(insert, "제품 검색").performClick()
        val products = Robolectric.buildActivity(SearchIngredientBasedProductsActivity::class.java, shadowOf(insert).nextStartedActivity).setup().get()
        val list = products.findViewById<ListView>(R.id.lv_products)!!
        StandInApp.awaitMain { list.adapter != null }
        val label = products.findViewById<TextView>(R.id.order_text)!!
        assertEquals("랭킹순", label.text.toString())

        label.performClick()
        // Idling the looper lets the transaction that shows the sheet commit before the sheet is
        // looked up. single throws unless exactly one sheet is attached.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = products.supportFragmentManager.fragments.filterIsInstance<SortBottomSheet>().single()
        // The sheet's texts are its title followed by the three orders, with the current order
        // first.
        assertEquals(listOf("정렬", "랭킹순", "리뷰 많은순", "평점 높은순"), texts(sheet.requireView()))
        views(sheet.requireView()).first { (it as? TextView)?.text == "리뷰 많은순" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("리뷰 많은순", label.text.toString())
        // After the pick, no SortBottomSheet is left attached, so the sheet has dismissed itself.
        assertTrue(products.supportFragmentManager.fragments.none { it is SortBottomSheet })
        // The list is awaited until its adapter holds six products under the newly picked order.
        StandInApp.awaitMain { list.adapter != null && list.adapter.count == 6 }
    }
}
