/*
 * Robolectric tests that each start a server, drive one screen to a given state, act on its views
 * and check the result in a view model, the started intent or the server's stored collections. A
 * review-tab test builds the product page's review tab by hand through the pager adapter, then
 * likes a review and opens its edit menu. Other tests cover liking a review in a writer's list,
 * the pigment gallery and slide gallery, and the search sort sheet. Every wait goes through
 * StandInApp.awaitMain, which polls a condition until it holds. The liked helper reads the
 * server's review_likes collection to check stored likes.
 */
package kr.co.dralero.valrazo.presentation.productdetail

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageFragment
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.RequestPigmentDialog
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailPagerAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortBottomSheet
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultHeaderAdapter
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pigment.PigmentSource
import search.model.SearchTab
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs15Test {
    /**
     * Assigned before each test and stopped after it; liked() and the scrap check read its
     * collections.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Runs before every test, so each test works against the server instance that
        // startWithStoredUser returns.
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * True only when review_likes holds a record for user "u1001" with this review id; liked(301)
     * matches no likes stored by any other user.
     */
    private fun liked(reviewId: Int) = server.collection("review_likes").any {
        it.asJsonObject["user_id"].asString == "u1001" && it.asJsonObject["review_id"].asInt == reviewId
    }

    /**
     * Review preview: back on product 101's page, the first two reviews fill the older
     * rows; the second row's like button likes that review (301) on the server, and the first
     * row's menu on the user's own review (302) offers Edit, which opens the review writer.
     */
    @Test
    fun theFirstTwoReviewRowsLikeAndEditTheirOwnReview() {
        // Opens product 101; the remaining arguments to openIngredient are passed as null, null
        // and false.
        val intent = ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), 101, null, null, false)
        // The controller is kept so that the test can pause and resume the page later;
        // create/start/resume brings it to resumed without making it visible.
        val controller = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create().start().resume()
        val product = controller.get()
        // Waits for the product detail data, so the pager adapter has its tabs before one is
        // built.
        StandInApp.awaitMain { ViewModelProvider(product)[ProductDetailViewModel::class.java].productDetailLiveData.value != null }
        val pager = product.findViewById<ViewPager>(R.id.vp_detail)!!
        val pages = pager.adapter as ProductDetailPagerAdapter
        // startUpdate, instantiateItem, setPrimaryItem and finishUpdate follow the PagerAdapter
        // call order; finishUpdate commits the pending fragment transaction, so the tab's child
        // fragments exist afterwards. Page 1 is the review tab.
        pages.startUpdate(pager)
        val tab = pages.instantiateItem(pager, 1) as ProductDetailReviewTabFragment
        pages.setPrimaryItem(pager, 1, tab)
        pages.finishUpdate(pager)
        // single() fails if the tab holds no ReviewListFragment or more than one.
        val fragment = tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
        val reviews = ViewModelProvider(fragment)[ProductReviewViewModel3::class.java]
        StandInApp.awaitMain { reviews.reviewItems.value.isNotEmpty() }
        // The older rows take the reviews the list holds when the tab resumes: the user comes back.
        controller.pause().resume()
        // Runs the main-looper work posted by the resume, so the two header rows are bound before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val first = view.findViewById<ViewGroup>(R.id.layout_first_review_header)!!
        val second = view.findViewById<ViewGroup>(R.id.layout_second_review_header)!!

        second.findViewById<View>(R.id.review_like)!!.performClick()
        // Waits for the view model to mark 301 as liked. The server checks then show that the
        // second row holds 301 and not 302.
        StandInApp.awaitMain { reviews.reviewItems.value.firstOrNull { it.id == 301 }?.isLiked == true }
        assertTrue(liked(301))
        assertTrue(!liked(302))

        // Item 0 of the menu dialog is expected to start the review writer; the class is compared
        // by its full name as a string.
        first.findViewById<View>(R.id.review_menu)!!.performClick()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(null, 0, 0)
        val opened = shadowOf(product).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity", opened.component!!.className)
    }

    /**
     * Other user's reviews: the like button of a review in a writer's list likes that
     * review on the server (and scraps nothing), and the button shows one more like, selected.
     */
    @Test
    fun aLikeInAWritersReviewListIsStoredAsALike() {
        // liked() filters on "u1001", so the like sent by this user is the one the check finds.
        StandInApp.keepUserId("u1001")
        val intent = OtherUserReviewActivity.IntentFactory().createIntent(StandInApp.app(), "1002")
        // setup() takes the activity through create, start, resume and makes it visible.
        val activity = Robolectric.buildActivity(OtherUserReviewActivity::class.java, intent).setup().get()
        val list = activity.binding.otherUserReviewRecyclerView
        StandInApp.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // Without a measure and layout the list binds no rows, and
        // findViewHolderForAdapterPosition would return null; a 4000-pixel height leaves room for
        // the first row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val like = row.findViewById<TextView>(R.id.btn_review_like)!!
        // The count starts at "8"; after the click the button is expected to read "9" and be
        // selected.
        assertEquals("8", like.text.toString())

        like.performClick()
        // Waits for the server write first, then for the button to update.
        StandInApp.awaitMain { liked(301) }
        StandInApp.awaitMain { like.isSelected && like.text.toString() == "9" }
        // The same click must store nothing in search_review_scraps for review 301.
        assertTrue(server.collection("search_review_scraps").none { it.asJsonObject["review_id"].asInt == 301 })
    }

    /**
     * Pigment gallery and slide gallery: the gallery opened with the request dialog asked
     * for shows RequestPigmentDialog after its pause; a photo tapped opens the slide gallery on
     * that photo, with its place among the product's photos, category and writer, on a page of
     * its own (PigmentImageFragment).
     */
    @Test
    fun theGalleryAsksForPigmentsAndATappedPhotoOpensTheSlideGallery() {
        // Product 103 is used; the intent's final true is the flag under test, and the request
        // dialog is expected to follow from it.
        val entity = PigmentReviewProductEntity(103, "Vitamin Toner Pad", "Daily Sun", null)
        val intent = PigmentImageGalleryActivity.PigmentImageGalleryIntentFactory().createIntent(StandInApp.app(), 103, PigmentSource.ALL, entity, true)
        val gallery = Robolectric.buildActivity(PigmentImageGalleryActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(gallery)[PigmentImageGalleryViewModel::class.java]
        // Some gallery items carry no pigment photo, so the wait is for at least one that does.
        StandInApp.awaitMain { viewModel.pigmentItems.value?.any { it.pigment != null } == true }
        // Advances the main looper's clock by 3 seconds, so work posted with a delay within that
        // time runs before the dialog is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, gallery.supportFragmentManager.fragments.filterIsInstance<RequestPigmentDialog>().size)

        val items = viewModel.pigmentItems.value!!
        // Adapter index of the first photo item; it is used both for the tap and for the expected
        // counter.
        val position = items.indexOfFirst { it.pigment != null }
        val photo = items[position].pigment!!
        val grid = gallery.findViewById<RecyclerView>(R.id.recycler_view)!!
        grid.measure(0, 0)
        // Lays out the grid so that the view holder at position exists.
        grid.layout(0, 0, 1080, 4000)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val opened = shadowOf(gallery).nextStartedActivity
        assertEquals(PigmentImageSlideGalleryActivity::class.java.name, opened.component!!.className)

        // The started intent is used as it is, so the slide gallery reads what the grid put in it.
        val slides = Robolectric.buildActivity(PigmentImageSlideGalleryActivity::class.java, opened).setup().get()
        val count = items.count { it.pigment != null }
        // The tapped photo is the first of the photo items, so the counter is expected to read "1
        // / count", for example "1 / 5" when five items carry a photo.
        assertEquals("1 / $count", slides.findViewById<TextView>(R.id.pigment_slide_counter)!!.text.toString())
        assertEquals("${photo.category.name} · ${photo.skinTone.content} · by ${photo.writerNickname}", slides.findViewById<TextView>(R.id.pigment_slide_info)!!.text.toString())
        // Lets the slide pager attach its page fragment before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one PigmentImageFragment is expected, and it shows the tapped photo's URL.
        assertEquals(listOf(photo.imageUrl), slides.supportFragmentManager.fragments.filterIsInstance<PigmentImageFragment>().map { it.imageUrl })
    }

    /**
     * Sort picker, from the PRODUCT tab's sort label: the sheet stays open with the
     * search's orders; a picked order closes it and becomes the tab's sort.
     */
    @Test
    fun theSortPickerStaysOpenAndHandsThePickedSortToTheProductTab() {
        // Opens text search results for the query on the PRODUCT tab; the final 0 is passed as it
        // is.
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), "토너", null, null, SearchTab.PRODUCT.id, 0)
        val activity = Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()
        // Both are set from inside the wait lambda, because the tab fragment and its list appear
        // only once the search has loaded.
        lateinit var tab: TextSearchResultProductFragment
        lateinit var list: RecyclerView
        // The wait ends when the ConcatAdapter's second adapter, the result rows, has items; the
        // first adapter is the header.
        StandInApp.awaitMain {
            val found = screen.childFragmentManager.fragments.filterIsInstance<TextSearchResultProductFragment>().firstOrNull()
            val view = found?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            if (found != null && view != null) { tab = found; list = view }
            (view?.adapter as? ConcatAdapter)?.adapters?.getOrNull(1)?.itemCount?.let { it > 0 } == true
        }
        // The header adapter sits at index 0 of the ConcatAdapter.
        val header = (list.adapter as ConcatAdapter).adapters[0] as TextSearchResultHeaderAdapter
        // Each call creates and binds a new header holder, so the label reflects the header's
        // current state, both before and after the pick.
        fun sortLabel(): TextView {
            val holder = header.createViewHolder(list, header.getItemViewType(0))
            header.bindViewHolder(holder, 0)
            return holder.sort
        }
        sortLabel().performClick()
        lateinit var sheet: ProductSortBottomSheet
        // Each pass advances the looper by 20 ms so the sheet's transaction can run; the sheet
        // counts as shown once its view contains "평점 높은순".
        StandInApp.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val found = tab.childFragmentManager.fragments.filterIsInstance<ProductSortBottomSheet>().firstOrNull()
            if (found != null) sheet = found
            found?.view?.let { "평점 높은순" in texts(it) } == true
        }
        // A further 500 ms with the sheet still added shows that it stays open on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(sheet.isAdded)
        // Only texts ending in "순" are kept, which leaves the three order labels in the order the
        // sheet shows them.
        assertEquals(listOf("랭킹순", "리뷰 많은순", "평점 높은순"), texts(sheet.requireView()).filter { it.endsWith("순") })

        click(sheet.requireView(), "리뷰 많은순")
        // Picking an order removes the sheet, and then a freshly bound header label shows that
        // order.
        StandInApp.awaitMain { !sheet.isAdded }
        assertEquals("리뷰 많은순", sortLabel().text.toString())
    }
}
