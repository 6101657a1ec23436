/*
 * One Robolectric test with a signed-in server. It opens product 101, taps the correction entry on
 * its information tab and builds the activity that tap started. It then fills the form's spinner
 * and text, confirms the dialog, and reads the stored record from the server's product_corrections
 * collection.
 */
package kr.co.dralero.valrazo.presentation.productdetail

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs16Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Runs before the test, so the page is opened against a server with a user signed in.
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Product-info correction: the correction entry of product
     * 101's information tab opens the correction form on the product; the form sends the category
     * and text picked, after its confirm, to the server.
     */
    @Test
    fun theInformationTabsCorrectionEntryOpensTheFormThatSendsTheCorrection() {
        val page = openProduct()
        // Page 2 of the product pager is the information tab.
        val infoTab = pageTab<androidx.fragment.app.Fragment>(page, 2)
        infoTab.requireView().findViewById<TextView>(R.id.product_detail_request_correct)!!.performClick()
        // peekNextStartedActivity leaves the recorded intent in place, so nextStartedActivity
        // below still returns it.
        StandInApp.awaitMain { shadowOf(page).peekNextStartedActivity() != null }

        val started = shadowOf(page).nextStartedActivity
        assertEquals(RequestCorrectActivity::class.java.name, started.component!!.className)
        val form = Robolectric.buildActivity(RequestCorrectActivity::class.java, started).setup().get()
        assertEquals("Hydra Calm Toner", form.findViewById<TextView>(R.id.product_name)!!.text.toString())

        // Spinner index 7 is the entry expected to arrive on the server as the category "전성분이
        // 달라요".
        form.findViewById<Spinner>(R.id.request_correct_spinner)!!.setSelection(7)
        form.findViewById<EditText>(R.id.request_correct_multiline_edit)!!.setText("판테놀이 빠졌어요")
        // Submit opens a confirm dialog, and only its positive button sends the form, so the wait
        // expects exactly one stored record.
        form.findViewById<TextView>(R.id.request_correct_submit_button)!!.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInApp.awaitMain { server.collection("product_corrections").size() == 1 }

        // Every field is read as a string, so the product id is compared as "101".
        val correction = server.collection("product_corrections").single() as JsonObject
        assertEquals(listOf("101", "전성분이 달라요", "판테놀이 빠졌어요"),
            listOf("product_id", "category", "description").map { correction[it].asString })
    }
}
