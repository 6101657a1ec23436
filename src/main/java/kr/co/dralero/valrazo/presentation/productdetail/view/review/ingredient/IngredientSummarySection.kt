package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductSelectBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientSummaryViewModel

// Where the detail page places its ingredient summary: at the top of the review/ingredient tab
// (ProductDetailReviewTabFragment), above the product's reviews.

/**
 * The review/ingredient tab's content: the ingredient summary, the review topics
 * ([ReviewTopicFragment], see [showReviewTopics]), the recommend banner
 * ([ReviewRecommendBannerFragment], see [showReviewRecommendBanner]), then the [reviews], which take the rest.
 */
fun ingredientTabLayout(context: Context, reviews: View): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    addView(IngredientDescriptionContainer(context).apply { id = R.id.product_detail_ingredient_description }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    addView(FrameLayout(context).apply { id = R.id.product_detail_review_topic }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    addView(FrameLayout(context).apply { id = R.id.product_detail_review_recommend_banner }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    addView(FrameLayout(context).apply { id = R.id.product_detail_selected_review_product }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    addView(reviews, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
}

/** Places the review topics of the page's product in the tab (once). */
fun Fragment.showReviewTopics() {
    if (childFragmentManager.findFragmentById(R.id.product_detail_review_topic) == null) {
        childFragmentManager.beginTransaction().replace(R.id.product_detail_review_topic, ReviewTopicFragment()).commitNow()
    }
}

/** Places the recommend banner of the page's product in the tab (once). */
fun Fragment.showReviewRecommendBanner() {
    if (childFragmentManager.findFragmentById(R.id.product_detail_review_recommend_banner) == null) {
        childFragmentManager.beginTransaction().replace(R.id.product_detail_review_recommend_banner, ReviewRecommendBannerFragment()).commitNow()
    }
}

/** Places the "which item" row of the tab's reviews in the tab (once). */
fun Fragment.showSelectedReviewProduct() {
    if (childFragmentManager.findFragmentById(R.id.product_detail_selected_review_product) == null) {
        childFragmentManager.beginTransaction().replace(R.id.product_detail_selected_review_product, SelectedReviewProductFragment()).commitNow()
    }
}

/**
 * Shows in the tab's [view] (its IngredientDescriptionContainer) the ingredient summary of the page's product for the item picked: its first
 * item at first (the product itself when it has none). When the product has several items, a tap on
 * the item's name lets the user pick another.
 */
fun Fragment.showIngredientSummary(
    view: View,
    productViewModel: ProductDetailViewModel,
    summaryViewModel: ProductIngredientSummaryViewModel,
) {
    val container = view.findViewById<IngredientDescriptionContainer>(R.id.product_detail_ingredient_description)!!
    fun bind() {
        val product = productViewModel.productDetailLiveData.value?.product ?: return
        container.bindProduct(product.id, product.name, product.brandName, product.imageUrl, summaryViewModel.selectedSubProductId.value)
    }
    productViewModel.productDetailLiveData.observe(viewLifecycleOwner) { detail ->
        summaryViewModel.load(detail.product.id, detail.products.firstOrNull()?.id)
        if (detail.hasMultipleProducts) {
            container.setSubProductNameClickListener {
                ProductSelectBottomSheet.newInstance(detail.product.name) { summaryViewModel.selectSubProduct(it.id) }
                    .show(childFragmentManager, ProductSelectBottomSheet::class.java.simpleName)
            }
        }
        bind()
    }
    summaryViewModel.summaries.observe(viewLifecycleOwner) { summaries ->
        container.setIngredientsSummaries(summaries)
        bind()
    }
    summaryViewModel.selectedSubProductId.observe(viewLifecycleOwner) { bind() }
}
