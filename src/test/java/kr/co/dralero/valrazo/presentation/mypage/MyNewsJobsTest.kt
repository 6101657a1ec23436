package kr.co.dralero.valrazo.presentation.mypage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        assertEquals(4, policy.buildBackStack(StandInApp.app()).single().getIntExtra("main_tab_position", -1))
        val activity = Robolectric.buildActivity(MyNewsActivity::class.java, intent).setup().get()
        StandInApp.awaitMain { activity.adapter.itemCount == 5 }
        val list = activity.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertEquals("구매하신 상품의 리뷰를 남겨 주세요.", rows[0][0])
        assertTrue(rows[2][0], rows[2][0].startsWith("joon 님이 새 리뷰를"))
        assertEquals(5, rows.size)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
