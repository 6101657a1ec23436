/*
 * Drives the make-up giveaway's pigment review write from link to result page under Robolectric,
 * with a server that starts with the user signed in. A view intent for the review-upload link goes
 * to InternalRequestActivity, and the activity it starts next becomes the write screen. The steps
 * run in a fixed order: product search, skin tone sheet, photo guide, photo pick, text, then
 * upload. Each click idles the main looper or waits before the next step. At the end the test
 * reads the request the server stored and checks the screen the giveaway button opens.
 */
package kr.co.dralero.valrazo.presentation.make_up

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.link.InternalRequestActivity
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventPigmentReviewWriteActivity
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageReviewFragment
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewBottomSheetDialogFragment
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PigmentJobs3Test {
    /**
     * Kept from setUp to tearDown so the test can read back what the app sent, such as the stored
     * review request.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The !! fails the test at once if the layout has no view with this id. Idling the main looper
     * afterwards runs the work the click posted, so the next step sees its result.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The make-up giveaway's pigment review write: the giveaway's link (as its page
     * or another app sends it) opens the write once the user may write; the photo step's guide
     * shows the product's photo rules; the review goes up as the giveaway's, and the completion
     * page opens the giveaway's result page.
     */
    @Test
    fun aGiveawayReviewFromItsLinkEndsOnTheGiveawayResultPage() {
        // Aiming the intent at the app's own package means the link is handled by this app, as
        // when another app sends it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("valrazo.link://event-pigment-review-upload")).setPackage(StandInApp.app().packageName)
        val request = Robolectric.buildActivity(InternalRequestActivity::class.java, link).setup().get()
        // The router finishes once it has handed the link on, and only then does it have a started
        // activity to read.
        StandInApp.awaitMain { request.isFinishing }
        val started = shadowOf(request).nextStartedActivity
        assertEquals(EventPigmentReviewWriteActivity::class.java.name, started.component?.className)
        // Reusing the started intent gives the write screen the extras the router put on it.
        val write = Robolectric.buildActivity(EventPigmentReviewWriteActivity::class.java, started).setup().get()

        write.click(R.id.btn_search_product)
        write.findViewById<EditText>(R.id.et_query)!!.setText("velvet")
        write.click(R.id.btn_search)
        // Search results arrive after the click returns, so this waits until the query gives
        // exactly one product row.
        StandInApp.awaitMain { write.findViewById<LinearLayout>(R.id.layout_products)?.childCount == 1 }
        write.findViewById<LinearLayout>(R.id.layout_products)!!.getChildAt(0).performClick()
        StandInApp.awaitMain { write.findViewById<TextView>(R.id.tv_product)?.text == "Rosehip Velvet Lip Tint 03 Rosy" }
        write.click(R.id.btn_skin_tone)
        val sheet = write.supportFragmentManager.findFragmentByTag(SelectSkinToneBottomSheetFragment.TAG)!!
        // The sheet's view may not exist yet; a null count reads as 0 and the wait goes on.
        StandInApp.awaitMain { sheet.view?.findViewById<LinearLayout>(R.id.layout_skin_tones)?.childCount ?: 0 > 0 }
        sheet.requireView().findViewById<LinearLayout>(R.id.layout_skin_tones)!!.getChildAt(0).performClick()
        // Runs the tone choice's posted work before the next button is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        write.click(R.id.btn_next)
        StandInApp.awaitMain { write.findViewById<TextView>(R.id.tv_guide)?.text?.isNotEmpty() == true }
        write.click(R.id.tv_guide)
        // The photo step is whatever fragment holds layout_container. Its rule sheet is in that
        // fragment's child fragment manager, not the activity's.
        val step = write.supportFragmentManager.findFragmentById(R.id.layout_container) as PigmentImageReviewFragment
        val rules = step.childFragmentManager.findFragmentByTag(PigmentReviewBottomSheetDialogFragment.TAG)!!.requireView()
        // Title and rule-image count are compared as one pair, so a failure shows both.
        assertEquals("Swatch the lip colour on your lips and on the back of your hand" to 2,
            rules.findViewById<TextView>(R.id.tv_rule_title)!!.text.toString() to rules.findViewById<LinearLayout>(R.id.layout_rule_images)!!.childCount)
        rules.findViewById<View>(R.id.btn_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        StandInApp.awaitMain { write.findViewById<LinearLayout>(R.id.layout_categories)?.childCount ?: 0 > 0 }
        write.findViewById<LinearLayout>(R.id.layout_categories)!!.getChildAt(0).performClick()
        // A 64-byte temp file (bytes 0 to 63) gives the picked image a real file behind its file
        // URI.
        val photo = File.createTempFile("swatch", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers the picker the write screen started for a result, returning RESULT_OK with the
        // temp file's URI as data.
        shadowOf(write).receiveResult(shadowOf(write).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        StandInApp.awaitMain { write.findViewById<LinearLayout>(R.id.layout_images)?.childCount == 1 }
        write.click(R.id.btn_next)
        write.findViewById<EditText>(R.id.et_content)!!.setText("Glossy and rosy on warm skin.")
        write.click(R.id.btn_upload)
        // The giveaway button exists only once the upload has finished and the completion page is
        // shown.
        StandInApp.awaitMain { write.findViewById<View>(R.id.btn_giveaway) != null }
        // The last stored request is the one just uploaded. is_makeup_giveaway is compared through
        // toString, so a JSON true reads "true".
        val sent = server.collection("pigment_review_requests").map { it.asJsonObject }.last()
        assertEquals(listOf("Glossy and rosy on warm skin.", "true"), listOf(sent.get("content").asString, sent.get("is_makeup_giveaway").toString()))

        write.click(R.id.btn_giveaway)
        val result = shadowOf(write).nextStartedActivity
        // The result page must be opened with the "view" extra "complete".
        assertEquals(MakeupGiveawayActivity::class.java.name to "complete", result.component?.className to result.getStringExtra("view"))
        Robolectric.buildActivity(MakeupGiveawayActivity::class.java, result).setup()
        // Pressing the giveaway button also finishes the write screen.
        assertEquals(true, write.isFinishing)
    }
}
