/*
 * Checks that product, favourite, order and review links build intents for their screens, with the
 * link's query turned into extras. linkIntent resolves each link. The favourite-brands link's
 * policy is also asked for its back stack, which must open the main screen on the my tab. One test
 * builds the review writer from a review-update link while signed in and waits for the review text
 * to load.
 */
package kr.co.dralero.valrazo.presentation.link

import android.net.Uri
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.linkIntent
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The Robolectric runner lets Uri parsing, intents and activities work on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobs3Test {
    /**
     * Set in setUp and passed to StandInApp.stop after each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The goods, product, favourite, my-votes, order, user-review,
     * photo-gallery and review-writing links open their screens with what the link's query carries.
     */
    @Test
    fun theProductFavouriteOrderAndReviewLinksOpenTheirScreensWithTheLinksQuery() {
        // The no parameter becomes the Int extra goodsId, while tab and afcd stay strings; e.g.
        // no=21 gives goodsId 21.
        val goods = linkIntent("valrazo.link://goods-view?no=21&tab=review&afcd=AF1")
        assertEquals(ProductDetailActivity::class.java.name, goods.component?.className)
        assertEquals(21, goods.getIntExtra("goodsId", 0))
        assertEquals("review", goods.getStringExtra("tab"))
        assertEquals("AF1", goods.getStringExtra("afcd"))
        // The id stays an encrypted string id, here EP101, not a number.
        val product = linkIntent("valrazo.link://product-information?id=EP101&tab=ingredient")
        assertEquals("EP101", product.getStringExtra("encryptedProductId"))
        assertEquals("ingredient", product.getStringExtra("tab"))
        // product-request fills the same encryptedProductId extra as product-information.
        assertEquals("EP102", linkIntent("valrazo.link://product-request?id=EP102").getStringExtra("encryptedProductId"))

        assertEquals(FavoriteBrandActivity::class.java.name, linkIntent("valrazo.link://favorite-brands").component?.className)
        // The back stack holds exactly one intent, and single() throws on any other count.
        val myTab = DeepLinkPolicies.router().findPolicy(Uri.parse("valrazo.link://favorite-brands"))!!.buildBackStack(StandInApp.app()).single()
        // A default of -1 makes a missing tab position fail rather than match.
        assertEquals(4, myTab.getIntExtra(MainActivity.EXTRA_TAB_POSITION, -1))
        val folders = linkIntent("valrazo.link://favorite-ingredients")
        assertEquals(ValraZoSimpleWebActivity::class.java.name, folders.component?.className)
        // The request key must end with the folders path and contain no doubled slash before
        // favorites.
        assertTrue(folders.getStringExtra("requestKey")!!.endsWith("/favorites/folders"))
        assertFalse(folders.getStringExtra("requestKey")!!.contains("//favorites"))
        assertEquals(CommunityMyListActivity::class.java.name, linkIntent("valrazo.link://my-votes").component?.className)
        val order = linkIntent("valrazo.link://order-view?order_code=A1")
        assertEquals(OrderViewActivity::class.java.name, order.component?.className)
        // The order screen gets the link's raw query string whole.
        assertEquals("order_code=A1", order.getStringExtra("query"))
        val user = linkIntent("valrazo.link://user-review?user=1002")
        assertEquals(OtherUserReviewActivity::class.java.name, user.component?.className)
        // The user id is kept as the string 1002, not parsed to a number.
        assertEquals("1002", user.getStringExtra("otherUserId"))
        val photos = linkIntent("valrazo.link://review-image-gallery?product=EP101")
        assertEquals(ReviewPhotoGalleryActivity::class.java.name, photos.component?.className)
        assertEquals("EP101", photos.getStringExtra(ReviewPhotoGalleryActivity.EXTRA_ENCRYPTED_PRODUCT_ID))

        val write = linkIntent("valrazo.link://goods-review?id=EP101&order_id=5")
        assertEquals(ReviewWriteActivity::class.java.name, write.component?.className)
        assertEquals("EP101", write.getStringExtra(ReviewWriteActivity.EXTRA_PRODUCT_ID))
        // Comparing the raw extra with 5 requires order_id to be stored as an Int; a string "5"
        // would not be equal.
        assertEquals(5, write.extras?.get(ReviewWriteActivity.EXTRA_ORDER_ID))
        assertEquals(302, linkIntent("valrazo.link://review-update?id=302").extras?.get(ReviewWriteActivity.EXTRA_REVIEW_ID))
        val adEventWrite = linkIntent("valrazo.link://valrazo_ad_event_review_write?encrypted_product_id=EP101")
        assertEquals("EP101", adEventWrite.getStringExtra(ReviewWriteActivity.EXTRA_PRODUCT_ID))
        // The ad-event write link carries no review id, so it opens a new review.
        assertEquals(null, adEventWrite.extras?.get(ReviewWriteActivity.EXTRA_REVIEW_ID))
        // The ad-event modify link reads review_id into the review id extra.
        assertEquals(302, linkIntent("valrazo.link://valrazo_ad_event_review_modify?encrypted_product_id=EP101&review_id=302").extras?.get(ReviewWriteActivity.EXTRA_REVIEW_ID))
    }

    /** The review-update link opens the writer on the user's review, its text loaded from the server. */
    @Test
    fun theReviewUpdateLinkOpensTheWriterOnTheReview() {
        // Signs in before the writer opens so the user's review can be loaded.
        StandInApp.signIn("mina@example.com", "mina1234")
        // The writer is built straight from the resolved link intent.
        val writer = Robolectric.buildActivity(ReviewWriteActivity::class.java, linkIntent("valrazo.link://review-update?id=302")).setup().get()
        // Waits until the view model's write result arrives.
        StandInApp.awaitMain { writer.freeWriteViewModel.writeReviewResult.value != null }
        // The loaded review's text must appear in the writer's good text field.
        assertEquals("Light texture.", writer.goodText.text.toString())
    }

}
