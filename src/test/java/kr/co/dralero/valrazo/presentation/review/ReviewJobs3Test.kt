package kr.co.dralero.valrazo.presentation.review

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.openProduct
import kr.co.dralero.valrazo.presentation.productdetail.pageTab
import kr.co.dralero.valrazo.presentation.productdetail.startWithStoredUser
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity
import kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ReviewJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // startWithStoredUser also saves u1001 as mina in the user table, which the reviews tab
        // reads.
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Review write with a photo: the writer that product 102's review tab opens
     * takes a photo from its picker (SmartGalleryActivity, over the system's image picker); the
     * photo goes up through its presigned URL and the review the server stores holds it.
     */
    @Test
    fun aReviewWrittenWithAPickedPhotoIsStoredWithTheUploadedPhoto() {
        val product = openProduct(102)
        // Position 1 is the reviews tab on product 102's page, as pageTab numbers the tabs.
        val tab = pageTab<ProductDetailReviewTabFragment>(product, 1)
        val list = tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
        StandInApp.awaitMain { ViewModelProvider(list)[ProductReviewViewModel3::class.java].reviewItems.value.isNotEmpty() }
        list.requireView().findViewById<View>(R.id.write_button)!!.performClick()
        // The intent the write button started is built into a ReviewWriteActivity; setup takes it
        // through create, start and resume.
        val writer = Robolectric.buildActivity(ReviewWriteActivity::class.java, shadowOf(product).nextStartedActivity).setup().get()
        StandInApp.awaitMain { writer.freeWriteViewModel.writeReviewResult.value != null }

        writer.photoButton.performClick()
        // The photo button starts the picker for a result; this intent is kept so the result can
        // be returned for it later.
        val galleryIntent = shadowOf(writer).nextStartedActivityForResult.intent
        assertEquals(SmartGalleryActivity::class.java.name, galleryIntent.component!!.className)
        val gallery = Robolectric.buildActivity(SmartGalleryActivity::class.java, galleryIntent).setup().get()
        // A 64-byte file in the gallery's cache directory serves as the picked photo; its file Uri
        // becomes the result of the system picker.
        val photo = File(gallery.cacheDir, "review.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers the gallery's own pending request with RESULT_OK and the file Uri; the gallery
        // then finishes.
        shadowOf(gallery).receiveResult(shadowOf(gallery).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(photo)))
        StandInApp.awaitMain { gallery.isFinishing }
        // The gallery's result code and intent are replayed into the writer for its original
        // request, after which its photo row holds one photo.
        shadowOf(writer).receiveResult(galleryIntent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        assertEquals(1, writer.photoRow.childCount)

        writer.ratingBar.rating = 5f
        writer.goodText.setText("Calms redness overnight.")
        writer.badText.setText("The jar is not airtight.")
        writer.writeButton.performClick()
        StandInApp.awaitMain { writer.isFinishing }

        // The stored review is found by its good text, and it must hold exactly one image.
        val stored = server.collection("product_reviews").map { it.asJsonObject }.single { it["good_text"].asString == "Calms redness overnight." }
        val image = stored["images"].asJsonArray.single().asJsonObject
        // The upload record whose url equals the image's image_url ties the stored image to its
        // presigned upload; == compares the two JsonElements by value.
        val upload = server.collection("search_presigned_uploads").map { it.asJsonObject }.single { it["url"] == image["image_url"] }
        // The storage keeps the size of the form the photo went up in.
        assertTrue(upload["uploaded_bytes"].asInt >= 64)
    }
}
