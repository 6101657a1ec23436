package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder
import app.intent.IngredientNavigator
import app.intent.MagazineNavigator
import app.intent.ProductListIntentFactory
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import app.intent.SearchIntentFactory
import app.intent.StringListIntentFactory
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import app.productdetail.databinding.LayoutContentBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import mapper.ReviewImageUrl
import mapper.toImageUrl
import review.ProductReviews
import review.ReviewImage

// What the product page's reviews tab (ReviewListFragment) calls in the forms it calls them: the
// screens it opens (through the component's intent factories) and the fetched reviews' figures.

/** All reviews of the product [productId]. */
internal fun MagazineNavigator.createIntent(context: Context, productId: Int): Intent =
    openMagazine(context, productId, null, false)

/** The review [reviewId]; [updated] asks the detail to read it again. */
internal fun SampleNavigator.createIntent(context: Context, reviewId: Int, updated: Boolean): Intent =
    openSample(context, reviewId, null, null, updated)

/** The review writer: for the product [id] (encrypted), or, with [reviewId], rewriting that review. */
internal fun RangeIntentFactory.createIntent(context: Context, id: String? = null, reviewId: Int? = null): Intent =
    createIntent(context, id, null, null).apply { if (reviewId != null) putExtra("reviewId", reviewId) }

/** The detailed (ggom) review writer, rewriting the review [reviewId] of the product [encryptedProductId]. */
internal fun ProductListIntentFactory.createIntent(context: Context, encryptedProductId: String, reviewId: Int): Intent =
    ProductListIntentFactory.DefaultArgs.createIntent(this, context, encryptedProductId, reviewId, null, null, null, 0, null, 8 or 16 or 32 or 64 or 128, null)

/** The product [productId] on its detail page. */
internal fun IngredientNavigator.createIntent(context: Context, productId: Int): Intent =
    openIngredient(context, productId, null, null, false)

/** All review photos of the product [encryptedProductId]. */
internal fun StringListIntentFactory.createIntent(context: Context, encryptedProductId: String): Intent =
    StringListIntentFactory.DefaultArgs.createIntent(this, context, encryptedProductId, emptyList<Any>(), 4, null)

/** The photo slide gallery of a product's review photos, opened at the photo [url] ([index] of the strip). */
internal fun SearchIntentFactory.createIntent(context: Context, url: String, width: Int?, index: Int, encryptedProductId: String, reviewId: Int?): Intent =
    createIntent(context, url, width, index, encryptedProductId, reviewId, null, null, null, null)

/** The photo slide gallery of one review's [photos], opened at the photo [index]. */
internal fun SearchIntentFactory.createIntent(context: Context, url: String, index: Int, productName: String?, reviewId: Int, photos: List<ReviewImage>): Intent =
    createIntent(context, url, null, index, productName, reviewId, null, null, null, photos)

/** The review photos of the strip. */
internal val ProductReviews.reviewImages: List<ReviewImageUrl>
    get() = images.map { it.toImageUrl() }

/** How many photos the product's reviews have (at least those fetched). */
internal val ProductReviews.totalImageCount: Int
    get() = images.size

internal val ProductReviews.totalCount: Int
    get() = reviewCount

/** The brand of the page's loaded product (null before it loads). */
internal val ProductDetailViewModel.bindingCount: LiveData<Int?>
    get() = MutableLiveData(productDetailLiveData.value?.product?.brandId)

/** An alert of the tab, built by chained calls. */
internal fun DialogBuilder(context: Context): DialogBuilder = AlertDialogWrapper(context)

internal fun DialogBuilder.message(message: CharSequence?): DialogBuilder = setMessage(message)

/** Runs [onImpression] once, when the review row is first seen. */
internal fun LayoutContentBinding.ReviewContentRow.setImpressionListener(onImpression: () -> Unit) =
    root.setImpressionListener(onImpression)
