package kr.co.dralero.valrazo.presentation.mypage

import android.text.format.DateUtils
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel
import badge.ReviewBadge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kr.co.dralero.valrazo.presentation.log.EventLogger
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.TermsActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The my page: the user's skin, kept products, points and latest draft; a user signed up long
     * enough ago gets the review badge, taken from a writable product before the order goods and
     * the kept products.
     */
    @Test
    fun theMyPageShowsTheUsersDataAndTheBadgeOfAWritableProduct() {
        val viewModel = StandInApp.viewModel(MyPageViewModel::class.java)
        viewModel.loadMyPageData()
        StandInApp.awaitMain { !viewModel.uiStateFlow.value.isLoading }

        with(viewModel.uiStateFlow.value) {
            assertFalse(hasError)
            assertEquals("dry" to listOf("redness", "dryness"), skinType to skinConcerns)
            assertEquals(listOf(103, 101), myProductList.map { it.productId })
            assertEquals("pA102", (reviewBadge as ReviewBadge.WritableReview).productId)
            assertEquals(300, userReviewPoint.totalPoint)
            assertEquals(103, writeReviewDraft?.productId)
        }
    }
    /**
     * The my tab (loadMyPage/uiState): a guest while no user is stored on the device; once the
     * signed-in user is stored, their name, counts and review request; hiding the request takes
     * it off the page and tells the server.
     */
    @Test
    fun theMyTabShowsTheStoredUsersPageAndHidesTheReviewRequest() {
        val viewModel = StandInApp.viewModel(MyPageViewModel::class.java)
        viewModel.loadMyPage()
        StandInApp.awaitMain { viewModel.uiState.value.isGuest }

        storeSignedInUser("mina@example.com", "mina1234")
        viewModel.loadMyPage()
        StandInApp.awaitMain { viewModel.uiState.value.nickname != null && !viewModel.uiState.value.isLoading }
        val state = viewModel.uiState.value
        assertFalse(state.isGuest || state.isServiceUnavailable)
        assertEquals("mina", state.nickname)
        assertEquals(2 to 300, state.myPageInfo.myUsedItemCount to state.myPageInfo.reviewPoint)
        val request = state.reviewRequestProduct!!
        assertEquals("pA102", request.productId)

        viewModel.hideReviewRequest(request)
        StandInApp.awaitMain { viewModel.uiState.value.reviewRequestProduct == null }
        val user = server.collection("users").map { it.asJsonObject }.first { it.get("user_id").asString == "u1001" }
        StandInApp.awaitMain { user.get("last_review_request_millis").asLong > 0 }

        // Hidden three hours ago: the 7 days of the review request's interval have not passed.
        user.addProperty("last_review_request_millis", System.currentTimeMillis() - 3 * DateUtils.HOUR_IN_MILLIS)
        val later = StandInApp.viewModel(MyPageViewModel::class.java)
        later.loadMyPage()
        StandInApp.awaitMain { later.uiState.value.nickname != null && !later.uiState.value.isLoading }
        assertNull(later.uiState.value.reviewRequestProduct)
    }

    /** The terms screen opened by its intent: its first tab shows the newest text of the terms. */
    @Test
    fun theTermsScreenShowsTheNewestTerms() {
        val activity = Robolectric.buildActivity(TermsActivity::class.java, Intent(StandInApp.app(), TermsActivity::class.java)).setup().get()
        StandInApp.awaitMain { texts(activity.window.decorView).any { it.startsWith("Article 1") } }
        val shown = texts(activity.window.decorView).filter { it.startsWith("Article 1") }
        assertTrue(shown.first().contains("Article 3 (Withdrawal)"))
        assertNull(shown.firstOrNull { !it.contains("and its shop") })
    }

    /**
     * The my tab opened from the main screen (MainActivity on MainTab.MY): its fragment is
     * injected and, on resume, loads the stored user's page (name, counts, review request).
     */
    @Test
    fun theMyTabOfTheMainScreenLoadsTheSignedInUsersPage() {
        val activity = openMyTab()
        val tab = activity.supportFragmentManager.fragments
            .filterIsInstance<kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment>().single()
        StandInApp.awaitMain { tab.myPageViewModel.uiState.value.nickname != null && !tab.myPageViewModel.uiState.value.isLoading }
        val state = tab.myPageViewModel.uiState.value
        assertEquals("mina" to 2, state.nickname to state.myPageInfo.myUsedItemCount)
        assertEquals("pA102", state.reviewRequestProduct?.productId)
    }

    /**
     * The my tab's ad slot: the server's banner ad of the my page shows; a tap
     * logs the click through AdEventLogger under the ad's purchase index and opens the ad's link.
     */
    @Test
    fun aTapOnTheMyTabsBannerAdIsLoggedUnderItsPurchaseIndex() {
        val activity = openMyTab()
        val label = activity.getString(kr.co.dralero.valrazo.R.string.event_banner_ad)
        fun banner() = nodes(activity.window.decorView).firstOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        StandInApp.awaitMain { banner() != null }
        click(banner()!!)

        val logged = EventLogger.loggedEvents.last { it.name == EventLogger.AD_EVENT_NAME }.params
        assertEquals(listOf<Any?>("click", 73, "my_page", "u1001"), listOf(logged["event"], logged["ad_purchase_index"], logged["sub_name"], logged["user_index"]))
        assertEquals(kr.co.dralero.valrazo.presentation.main.model.MainTab.HOME.position,
            shadowOf(activity).nextStartedActivity.getIntExtra(kr.co.dralero.valrazo.presentation.main.view.MainActivity.EXTRA_TAB_POSITION, -1))
    }

    private fun openMyTab(): kr.co.dralero.valrazo.presentation.main.view.MainActivity {
        storeSignedInUser("mina@example.com", "mina1234")
        val intent = kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory()
            .openTab(StandInApp.app(), kr.co.dralero.valrazo.presentation.main.model.MainTab.MY, false)
        return Robolectric.buildActivity(kr.co.dralero.valrazo.presentation.main.view.MainActivity::class.java, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in as the sign-in screen does: the token kept, the user stored in the app's user table and its id kept. */
    private fun storeSignedInUser(email: String, password: String) {
        StandInApp.keepUserId(StandInApp.storeSignedInUser(email, password).userId)
    }
}
