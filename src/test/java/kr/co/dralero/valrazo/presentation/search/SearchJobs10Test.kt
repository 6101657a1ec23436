package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.application.StandInApp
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
class SearchJobs10Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() {
        StandInApp.stop(server)
    }

    /**
     * The product registration request: without a product name the form refuses and sends
     * nothing; with brand, name, a category and a gallery photo the request reaches the server with
     * the category's code and the uploaded photo's key.
     */
    @Test
    fun aProductRequestNeedsBrandAndNameAndReachesTheServerWithItsCategoryAndPhoto() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val activity = Robolectric.buildActivity(ProductRequestActivity::class.java, ProductRequestActivity.createIntent(StandInApp.app())).setup().get()
        // The category entries load asynchronously, and selecting position 1 below needs at least
        // two entries in the spinner.
        StandInApp.awaitMain { activity.categorySpinner.count > 1 }

        activity.brandEdit.setText("새싹랩")
        activity.submitButton.performClick()
        // Idling the main looper lets any work posted by the refused submit run first, so the zero
        // count is not read too early.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, server.collection("requested_products").size())

        activity.nameEdit.setText("진정 앰플 30ml")
        activity.categorySpinner.setSelection(1)
        activity.photoButton.performClick()
        val photo = File(activity.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The photo button starts an activity for a result, and that result is fed back by hand
        // with a file URI to a four-byte file in the cache directory.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        activity.submitButton.performClick()
        StandInApp.awaitMain { server.collection("requested_products").size() == 1 }

        val stored = server.collection("requested_products")[0].asJsonObject
        assertEquals("새싹랩", stored["brand_name"].asString)
        assertEquals("진정 앰플 30ml", stored["product_name"].asString)
        // Spinner position 1 must carry the code of the first entry returned by the repository's
        // getAllCategories.
        assertEquals(runBlocking { activity.categoryRepository.getAllCategories() }[0].code, stored["category_code"].asString)
        assertEquals(1, stored["image_upload_keys"].asJsonArray.size())
    }
}
