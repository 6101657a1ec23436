/*
 * A Robolectric test of the pigment section on product 103's page. It waits for the section
 * fragment and for its preview view model's data, then checks the title and the number of photos.
 * It then taps the first photo and the show-all entry, checking the activity each of them starts.
 */
package kr.co.dralero.valrazo.presentation.productdetail

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentPreviewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs22Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The page's pigment section (PigmentFragment): product 103's page shows its
     * five pigment photos in the section the header's pigment entry scrolls to; a photo opens the
     * slide gallery, "See all" the product's pigment gallery.
     */
    @Test
    fun thePigmentSectionShowsThePhotosAndOpensTheGalleries() {
        // Product 103 is the one with five pigment photos.
        val page = openProduct(103)
        lateinit var section: PigmentFragment
        // The section comes from the activity's own fragment manager, found by container id; the
        // lambda stores it and keeps polling until its view exists.
        StandInApp.awaitMain {
            (page.supportFragmentManager.findFragmentById(R.id.pigment_section) as? PigmentFragment)?.also { section = it }?.view != null
        }
        val preview = ViewModelProvider(section)[PigmentPreviewViewModel::class.java]
        // The title and the photo list are filled from this preview data, so the test waits for it
        // first.
        StandInApp.awaitMain { preview.previewLiveData.value != null }
        val view = section.requireView()
        assertEquals("Pigment photos (5)", view.findViewById<TextView>(R.id.pigment_section_title)!!.text.toString())
        val photos = view.findViewById<RecyclerView>(R.id.pigment_section_photos)!!
        // Lays out the list so that the holder at position 0 exists for the tap.
        photos.measure(0, 0)
        photos.layout(0, 0, 1080, 400)
        // The list shows one row per pigment in the preview, for example 5 rows for 5 pigments.
        assertEquals(preview.previewLiveData.value!!.pigments.size, photos.adapter!!.itemCount)

        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity consumes the recorded intent, so the next call returns the one
        // started by show-all.
        assertEquals(PigmentImageSlideGalleryActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        view.findViewById<TextView>(R.id.pigment_section_show_all)!!.performClick()
        assertEquals(PigmentImageGalleryActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
