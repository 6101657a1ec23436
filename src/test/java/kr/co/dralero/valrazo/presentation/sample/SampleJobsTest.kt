package kr.co.dralero.valrazo.presentation.sample

import android.net.Uri
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SampleJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Job 6 (sample goods request): the sample-goods-request link lists its category's sample
     * goods, those still to be had first; a guest's request opens the sign-in, a signed-in user's
     * takes one and marks it, and asking again is refused.
     */
    @Test
    fun aCategorysSampleGoodsAreListedAndASignedInUserMayAskForOneOnce() {
        val uri = Uri.parse("valrazo.link://sample-goods-request?third_category_id=3")
        val intent = DeepLinkPolicies.router().findPolicy(uri)!!.createIntent(StandInApp.app(), uri, LinkNavigator.DeepLinkChannel.IN_APP)!!
        val activity = Robolectric.buildActivity(SampleGoodsRequestActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as SampleGoodsRequestActivity.GoodsAdapter
        fun rows() = adapter.currentList.map { Triple(it.id, it.remainingCount, it.isRequested) }
        fun requestFirst() {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            (list.getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        }

        StandInApp.awaitMain { rows().isNotEmpty() }
        assertEquals(listOf(Triple(551, 3, false), Triple(552, 0, false)), rows())

        requestFirst()
        StandInApp.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity", shadowOf(activity).nextStartedActivity.component?.className)

        StandInApp.signIn("mina@example.com", "mina1234")
        requestFirst()
        StandInApp.awaitMain { rows().first() == Triple(551, 2, true) }

        requestFirst()
        val refused = activity.getString(R.string.sample_goods_request_refused)
        StandInApp.awaitMain { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(Triple(551, 2, true), rows().first())
    }
}
