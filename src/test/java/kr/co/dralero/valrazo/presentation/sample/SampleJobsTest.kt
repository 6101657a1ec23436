package kr.co.dralero.valrazo.presentation.sample

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.linkIntent
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity
import kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity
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
     * Sample goods request: the sample-goods-request link lists its category's sample
     * goods, those still to be had first; a guest's request opens the sign-in, a signed-in user's
     * takes one and marks it, and asking again is refused.
     */
    @Test
    fun aCategorysSampleGoodsAreListedAndASignedInUserMayAskForOneOnce() {
        val activity = open(SampleGoodsRequestActivity::class.java, "sample-goods-request?third_category_id=3")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as SampleGoodsRequestActivity.GoodsAdapter
        // rows reads adapter.currentList, the list last submitted to the adapter, so it changes
        // without any layout pass.
        fun rows() = adapter.currentList.map { Triple(it.id, it.remainingCount, it.isRequested) }
        fun requestFirst() {
            // The list is never placed on a screen, so it is measured and laid out into 1000 by
            // 1000 to create its first row; that row's second child is the view clicked to
            // request.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            (list.getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        }

        StandInApp.awaitMain { rows().isNotEmpty() }
        // Category 3 lists goods 551 with 3 left before 552 with none left, neither one requested
        // yet.
        assertEquals(listOf(Triple(551, 3, false), Triple(552, 0, false)), rows())

        // As a guest, the request opens LoginEmailActivity instead of taking a sample.
        requestFirst()
        StandInApp.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity", shadowOf(activity).nextStartedActivity.component?.className)

        // After mina signs in, the same click takes one: 551 goes from 3 left to 2 and is marked
        // requested.
        StandInApp.signIn("mina@example.com", "mina1234")
        requestFirst()
        StandInApp.awaitMain { rows().first() == Triple(551, 2, true) }

        // A further request for 551 only brings the refusal toast; its row still reads (551, 2,
        // true).
        requestFirst()
        val refused = activity.getString(R.string.sample_goods_request_refused)
        StandInApp.awaitMain { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(Triple(551, 2, true), rows().first())
    }

    /**
     * Sample review write: the sample-goods-review link opens the review write of its
     * goods; a user who asked for the sample sends a rating and a text, which the goods' sample
     * reviews then show first; a second review of it is refused.
     */
    @Test
    fun aUserWhoAskedForASampleReviewsItOnce() {
        // joon signs in first, as the user who asked for sample 551; the link intent is built once
        // and reused by both writes.
        StandInApp.signIn("joon@example.com", "joon1234")
        val intent = linkIntent("valrazo.link://sample-goods-review?id=551")
        // Each write builds a new writer from the same intent; the rating bar is reached as the
        // first child of the form under android.R.id.content.
        fun write(): SampleGoodsReviewWriteActivity {
            val activity = Robolectric.buildActivity(SampleGoodsReviewWriteActivity::class.java, intent).setup().get()
            val form = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
            (form.getChildAt(0) as RatingBar).rating = 4f
            activity.findViewById<EditText>(R.id.description)!!.setText("Soft on my skin")
            activity.findViewById<View>(R.id.btn_apply)!!.performClick()
            return activity
        }

        val first = write()
        StandInApp.awaitMain { first.isFinishing }
        // The review read back straight from the API comes first in the list and carries joon's
        // nickname, rating 4 and the text sent.
        val latest = StandInApp.api().getSampleGoodsReview(551).blockingGet().data!!.reviews.first()
        assertEquals(Triple("joon", 4, "Soft on my skin"), Triple(latest.nickname, latest.rating, latest.content))

        // A second write of the same goods by joon is expected to bring the refusal toast instead
        // of a stored review.
        val second = write()
        val refused = second.getString(R.string.sample_goods_review_refused)
        StandInApp.awaitMain { ShadowToast.getTextOfLatestToast() == refused }
    }
}
