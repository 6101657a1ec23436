/*
 * Tests the my-news screen reached by its deep link. The first test resolves the link through the
 * DeepLinkPolicies router into an intent and a back stack. It then lays the RecyclerView out by
 * hand at 1080 by 4000 px, so its rows exist as children to read. The second test seeds 20 more
 * news items for the user, scrolls to the end and sends a drag, and expects the next page to be
 * added exactly once.
 */
package kr.co.dralero.valrazo.presentation.mypage

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity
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
class MyNewsJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The my-news link opens the news screen over the my tab; the screen lists the signed-in
     * user's news from the server, newest first, with the follower's name in a followee review.
     */
    @Test
    fun theMyNewsLinkOpensTheUsersNewsNewestFirst() {
        val uri = android.net.Uri.parse("valrazo.link://my-news")
        val policy = DeepLinkPolicies.router().findPolicy(uri)!!
        val intent = policy.createIntent(StandInApp.app(), uri, LinkNavigator.DeepLinkChannel.IN_APP)!!
        // The back stack is exactly one intent, for main tab position 4.
        assertEquals(4, policy.buildBackStack(StandInApp.app()).single().getIntExtra("main_tab_position", -1))
        val activity = Robolectric.buildActivity(MyNewsActivity::class.java, intent).setup().get()
        // The seed holds 5 news items for the user.
        StandInApp.awaitMain { activity.adapter.itemCount == 5 }
        val list = activity.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Rows are read in child order; the third row is the followee review.
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertEquals("구매하신 상품의 리뷰를 남겨 주세요.", rows[0][0])
        assertTrue(rows[2][0], rows[2][0].startsWith("joon 님이 새 리뷰를"))
        assertEquals(5, rows.size)
    }

    /**
     * Past the first page (20 news), a drag at the list's bottom asks for the next one: the scroll
     * goes from dragging to idle there, and the remaining news are added once.
     */
    @Test
    fun aDragAtTheBottomAddsTheNextPageOnce() {
        val news = server.collection("my_news")
        (1..20).forEach { news.add(JsonParser.parseString("""{"id": ${100 + it}, "user_id": "u1001", "type": "NOTICE", "parent_id": 0, "key": "공지 $it", "title": "공지 $it", "read": true, "created_at": ${1765000000 + it}}""")) }
        val activity = open(MyNewsActivity::class.java, "my-news")
        // The first page holds 20 of the now 25 items.
        StandInApp.awaitMain { activity.adapter.itemCount == 20 }
        val list = activity.binding.recyclerView
        list.scrollToPosition(19)
        shadowOf(Looper.getMainLooper()).idle()
        // At the last item the list cannot scroll further down.
        assertFalse(list.canScrollVertically(1))

        // The event's down time is 0, its x is 100 and its meta state is 0.
        fun touch(action: Int, y: Float, at: Long) = list.dispatchTouchEvent(MotionEvent.obtain(0, at, action, 100f, y, 0))
        // The finger moves up 200 px over one second, a drag toward the end of the list; ACTION_UP
        // then ends it.
        touch(MotionEvent.ACTION_DOWN, 300f, 0)
        touch(MotionEvent.ACTION_MOVE, 100f, 1000)
        touch(MotionEvent.ACTION_UP, 100f, 2000)
        StandInApp.awaitMain { activity.adapter.itemCount >= 25 }
        // Sleeping and idling again gives any second load time to arrive, so exactly 25 shows the
        // page was added only once.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(25, activity.adapter.itemCount)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
