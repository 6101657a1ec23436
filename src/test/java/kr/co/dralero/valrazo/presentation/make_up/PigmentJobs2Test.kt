/*
 * These tests run the pigment review write flow end to end against a signed-in StandInServer. One
 * test goes from the upload history through product search, the skin tone sheet, a category, a
 * picker result, text and upload, then reads the new review back from a reopened history. The
 * other checks that a product the server refuses is not taken. The private Activity extensions
 * wrap common steps: a click that then runs posted main-thread work, text reading, a search that
 * waits for an exact number of product rows, and picking a row by part of its text.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter.PigmentHistoryAdapter
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter.PigmentHistoryItem
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewWriteActivity
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneBottomSheetFragment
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
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PigmentJobs2Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // The write and history screens need a signed-in user on the server.
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Running the main looper right after the click lets work posted by the click finish before
     * the next step reads the views.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * toString copies the current text, so comparisons are made on a String and not on a live
     * CharSequence.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * search opens the search panel, enters the query and waits for exactly count product rows, so
     * each call also sets how many products the server must return.
     */
    private fun Activity.search(query: String, count: Int) {
        click(R.id.btn_search_product)
        findViewById<EditText>(R.id.et_query)!!.setText(query)
        click(R.id.btn_search)
        StandInApp.awaitMain { findViewById<LinearLayout>(R.id.layout_products)?.childCount == count }
    }

    private fun Activity.pickProduct(name: String) {
        // Every child is cast to TextView, and first{} throws if no row's text contains name.
        val products = findViewById<LinearLayout>(R.id.layout_products)!!
        (0 until products.childCount).map { products.getChildAt(it) as TextView }.first { it.text.contains(name) }.performClick()
    }

    /**
     * The pigment review write: the upload history's write button opens it; the product is
     * searched and taken, the skin tone picked in the sheet, a photo handed back by the picker, the
     * text written and the review uploaded; the history then lists it under approval.
     */
    @Test
    fun aReviewWrittenFromTheHistoryIsUploadedAndListed() {
        // The history is opened through its own intent factory, as the app opens it.
        val history = Robolectric.buildActivity(PigmentHistoryActivity::class.java,
            PigmentHistoryActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        history.click(R.id.btn_write)
        // The write button may start its activity after posted work, so the test waits until an
        // intent is queued.
        StandInApp.awaitMain { shadowOf(history).peekNextStartedActivity() != null }
        // The queued intent is used as it is, so the write screen receives whatever the history
        // passes it.
        val write = Robolectric.buildActivity(PigmentReviewWriteActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()

        // "tint" is expected to match exactly two products.
        write.search("tint", 2)
        write.pickProduct("Velvet")
        // The row is picked by "Velvet", while the label is expected to show the full name
        // "Rosehip Velvet Lip Tint 03 Rosy".
        StandInApp.awaitMain { write.findViewById<TextView>(R.id.tv_product)?.text == "Rosehip Velvet Lip Tint 03 Rosy" }
        write.click(R.id.btn_skin_tone)
        // The sheet is found by its TAG; !! fails if the click did not add it.
        val sheet = write.supportFragmentManager.findFragmentByTag(SelectSkinToneBottomSheetFragment.TAG)!!
        // ?: 0 counts a sheet view that is not yet created as having no tone rows.
        StandInApp.awaitMain { sheet.view?.findViewById<LinearLayout>(R.id.layout_skin_tones)?.childCount ?: 0 > 0 }
        sheet.requireView().findViewById<LinearLayout>(R.id.layout_skin_tones)!!.getChildAt(0).performClick()
        // The first tone row's label is expected to contain "봄웜".
        StandInApp.awaitMain { write.text(R.id.tv_skin_tone).contains("봄웜") }

        write.click(R.id.btn_next)
        // The next page's categories load asynchronously; the first one is taken.
        StandInApp.awaitMain { write.findViewById<LinearLayout>(R.id.layout_categories)?.childCount ?: 0 > 0 }
        write.findViewById<LinearLayout>(R.id.layout_categories)!!.getChildAt(0).performClick()
        // The file holds 64 bytes; it only needs to exist and be readable as an upload.
        val photo = File.createTempFile("swatch", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picker is simulated: the intent the write screen started for a result is answered
        // with RESULT_OK and a file URI.
        shadowOf(write).receiveResult(shadowOf(write).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Exactly one image row shows that the returned photo was accepted.
        StandInApp.awaitMain { write.findViewById<LinearLayout>(R.id.layout_images)?.childCount == 1 }
        write.click(R.id.btn_next)
        write.findViewById<EditText>(R.id.et_content)!!.setText("A sheer rosy stain that lasts.")
        write.click(R.id.btn_upload)
        // btn_history appears only after the upload, so waiting for it waits for the upload to
        // finish.
        StandInApp.awaitMain { write.findViewById<View>(R.id.btn_history) != null }

        write.click(R.id.btn_history)
        // The history is reopened from the intent btn_history starts, not from a fresh factory
        // intent.
        val reopened = Robolectric.buildActivity(PigmentHistoryActivity::class.java, shadowOf(write).nextStartedActivity).setup().get()
        val adapter = reopened.findViewById<RecyclerView>(R.id.rv_history)!!.adapter as PigmentHistoryAdapter
        // More than one item is needed because the first entry of the list is skipped below and is
        // not a History.
        StandInApp.awaitMain { adapter.currentList.size > 1 }
        // single() with productId 201 fails if the new review is missing or listed twice.
        val newest = adapter.currentList.drop(1).map { (it as PigmentHistoryItem.History).history }.single { it.productId == 201 }
        // The stored productName lacks the "Rosehip" prefix that tv_product showed.
        assertEquals(listOf(201, "PENDING", "A sheer rosy stain that lasts.", "Velvet Lip Tint 03 Rosy"),
            listOf(newest.productId, newest.status, newest.content, newest.productName))
        // One item is expected: skin tone value 1 and category Swatch.
        assertEquals(listOf(1 to "Swatch"), newest.items.map { it.skinTone.value to it.category.name })
    }

    /**
     * The pigment review write: the server takes a pigment review for colour make-up only;
     * a product of another category is refused with the server's reason and is not taken.
     */
    @Test
    fun aProductThatIsNoColourMakeUpIsRefused() {
        // The write screen is opened directly, without the history.
        val write = Robolectric.buildActivity(PigmentReviewWriteActivity::class.java,
            PigmentReviewWriteActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        // "remover" is expected to match exactly one product.
        write.search("remover", 1)
        write.pickProduct("Remover")
        // The refusal shows as a dialog.
        StandInApp.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // ViewModelProvider with the activity returns the view model the screen already uses, so
        // its state matches the UI.
        val viewModel = ViewModelProvider(write)[PigmentReviewWriteViewModel::class.java]
        // errorTitle holds the refusal text, and product stays null, so the product was not taken.
        assertEquals("발색 리뷰를 쓸 수 없는 제품이에요", viewModel.errorTitle)
        assertTrue(viewModel.product.value == null)
        // After the back stack is popped, the next button must stay disabled because no product is
        // set.
        write.supportFragmentManager.popBackStackImmediate()
        assertFalse(write.findViewById<View>(R.id.btn_next)!!.isEnabled)
    }
}
