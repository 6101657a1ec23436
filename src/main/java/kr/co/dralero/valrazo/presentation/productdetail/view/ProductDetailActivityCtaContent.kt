// Piece 1 of the product detail page (ProductDetailActivity.2.kt before the join): the CTA content
// with about twenty callbacks and the review card listeners. Nothing calls them (the page's CTA is
// ProductDetailActivity.initCTA with ProductDetailCta), and the CTAContent composable, its ui state
// and the navigators they name (ctaNavigator, allReviewNavigator, ...) exist in no file; so these
// lines stand here, out of the build (build/excluded.tsv), until CTAContent is written.
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.CTAContent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewListUiState

/**
 * Subclasses ProductDetailActivity so the callbacks can use the page's binding and viewModel
 * directly; the two review-card builders below return (index, reviewId) lambdas that log index and
 * max_index, which is the state's review count.
 */
class ProductDetailActivityCtaContent : ProductDetailActivity() {
	/**
	 * Each callback turns one user action into an activity start, a link open, a view model call
	 * or an EventLogger event.
	 */
	private fun initCTAContent() {
		binding.ctaComposeView.setContent {
			MaterialTheme {
				// isDisable is the negation of viewModel.isBuyable(), read when the content is
				// composed.
				CTAContent(
					activity = this@ProductDetailActivity,
					viewModel = viewModel,
					ctaTitle = ctaTitle,
					ctaSubTitle = ctaSubTitle,
					uiState = uiState,
					imageUrl = imageUrl,
					isDisable = !viewModel.isBuyable(),
					modifier = Modifier
						.fillMaxWidth()
						.wrapContentHeight(),
					onClickCtaButton = {
						startActivity(ctaNavigator.createIntent(this@ProductDetailActivity))
					},
					onClickMoreButton = { uiState ->
						// Opens the link when one is set, otherwise the search result
						if (!uiState.link.isNullOrBlank()) {
							// A non-blank link wins; a null, empty or whitespace-only link such as
							// "  " falls through to the search result.
							linkNavigator.openLink(
								this@ProductDetailActivity,
								Uri.parse(uiState.link),
							)
						} else {
							// openSearchResult returns an Intent, so it is wrapped in
							// startActivity, while openLink opens its link itself.
							startActivity(
								searchResultNavigator.openSearchResult(
									this@ProductDetailActivity,
									uiState.keyword,
									uiState.title,
									uiState.experimentConfig,
								),
							)
						}
					},
					onTouchIngredient = { ingredientId ->
						startActivity(
							ingredientNavigator.openIngredient(
								this@ProductDetailActivity,
								ingredientId,
							),
						)
					},
					onTouchSeeAllIngredient = { ingredientId ->
						startActivity(
							ingredientNavigator.openIngredientByName(
								this@ProductDetailActivity,
								ingredientId,
							),
						)
					},
					onClickAffiliateMarketing = { affiliateLink ->
						val intent = Intent(
							Intent.ACTION_VIEW,
							Uri.parse(affiliateLink),
						)
						try {
							// startActivity throws ActivityNotFoundException when no installed
							// activity handles ACTION_VIEW for this Uri; the catch drops the tap
							// without any message.
							startActivity(intent)
						} catch (e: ActivityNotFoundException) {
							// No app can open the link
						}
					},
					onClickAffiliateMarketingLog = { affiliateLink ->
						EventLogger.log(
							this@ProductDetailActivity,
							LogEvent.EventType.UI_CLICK,
							bundleOf(
								"value" to affiliateLink,
								"ui_name" to "coupang_affiliate_btn",
								"type" to if (affiliateLink == "https://link.coupang.com/a/cCoP1x") {
									"default"
								} else {
									"individual"
								},
							),
						)
					},
					onImpressionAffiliateMarketingLog = { affiliateLink ->
						EventLogger.log(
							this@ProductDetailActivity,
							LogEvent.EventType.UI_IMPRESSION,
							bundleOf(
								"value" to affiliateLink,
								"ui_name" to "coupang_affiliate_btn",
								"type" to if (affiliateLink == "https://link.coupang.com/a/cCoP1x") {
									"default"
								} else {
									"individual"
								},
							),
						)
					},
					onClickRetry = {
						viewModel.refresh()
					},
					onTouchAllProductFromRecommendationProduct = { recommendation ->
						val uiName = "recommend_" + uiState.recommendType.replace("-", "_")
						EventLogger.log(
							this@ProductDetailActivity,
							LogEvent.EventType.UI_CLICK,
							bundleOf(
								"ui_name" to uiName + "_more",
							).apply {
								// With recommendType "best-seller", the ui_name becomes
								// "recommend_best_seller_more"; a non-blank link is logged as
								// value, otherwise event_name_hint marks the list view.
								if (!recommendation.info.link.isNullOrBlank()) {
									putString("value", recommendation.info.link)
								} else {
									putString("event_name_hint", "recommend_list_view")
								}
							},
						)
						if (!recommendation.info.link.isNullOrBlank()) {
							// Uses the same link test as the log above, so the logged keys match
							// where the tap leads.
							linkNavigator.openLink(
								this@ProductDetailActivity,
								Uri.parse(recommendation.info.link),
							)
						} else {
							// The fallback search passes recommendType as the keyword, an empty
							// title and no experiment config, as onClickProduct and onTouchSearch
							// do with their keyword.
							startActivity(
								searchResultNavigator.openSearchResult(
									this@ProductDetailActivity,
									uiState.recommendType,
									"",
									null,
								),
							)
						}
					},
					onClickReviewCard = {
						startActivity(allReviewNavigator.openAllReview(this@ProductDetailActivity))
					},
					onClickTopRatingReviewCard = { reviewId ->
						startActivity(
							reviewDetailNavigator.openReviewDetail(
								this@ProductDetailActivity,
								reviewId,
							),
						)
					},
					onClickProduct = { keyword ->
						startActivity(
							searchResultNavigator.openSearchResult(
								this@ProductDetailActivity,
								keyword,
								"",
								null,
							),
						)
					},
					onTouchProduct = { productDetail ->
						linkNavigator.openLink(
							this@ProductDetailActivity,
							Uri.parse(productDetail.link),
						)
					},
					onTouchSearch = { keyword ->
						startActivity(
							searchResultNavigator.openSearchResult(
								this@ProductDetailActivity,
								keyword,
								"",
								null,
							),
						)
					},
					onAddToCart = { productDetail ->
						viewModel.addToCart(productDetail)
					},
					onVote = { productVote ->
						viewModel.sendVote(productVote)
					},
					onUnVote = { productVote ->
						viewModel.cancelVote(
							productVote.type,
							productVote.id,
						)
					},
					onCoupangAffiliateProductClickLog = { productDetail, coupangGoods ->
						EventLogger.log(
							this@ProductDetailActivity,
							LogEvent.EventType.UI_IMPRESSION,
							bundleOf(
								"ui_name" to "coupang_buyable_product",
								"item_type" to if (productDetail.isGoods) "goods" else "product",
								"item_id" to if (productDetail.isGoods) {
									// When isGoods is true, goods must be non-null or the !!
									// throws NullPointerException; a goods item logs the goods id,
									// any other item logs the product id.
									productDetail.goods!!.id
								} else {
									// The value is the landing link cut to its first 99
									// characters, so a 150-character link logs only characters 0
									// to 98.
									productDetail.product.id
								},
								"product_id" to coupangGoods.id,
								"value" to coupangGoods.landingLink.take(99),
							),
						)
					},
					onCoupangAffiliateAllProductViewClickLog = { productDetail, landingLink ->
						EventLogger.log(
							this@ProductDetailActivity,
							LogEvent.EventType.UI_CLICK,
							bundleOf(
								"ui_name" to "coupang_buyable_all_product_view_btn",
								"item_type" to if (productDetail.isGoods) "goods" else "product",
								"item_id" to if (productDetail.isGoods) {
									// The same item_type and item_id rule as the log above, here
									// for the button that shows all products, logged as UI_CLICK.
									productDetail.goods!!.id
								} else {
									// A plain product logs product.id; the landing link that
									// follows is also cut to 99 characters.
									productDetail.product.id
								},
								"value" to landingLink.take(99),
							),
						)
					},
				)
			}
		}
	}

	// Logs the review card click and opens the review
	private fun reviewCardClickListener(
		reviewCardUiName: String,
		state: ReviewListUiState,
	): (Int, Int) -> Unit = { index, reviewId ->
		EventLogger.log(
			this@ProductDetailActivity,
			LogEvent.EventType.REVIEW_VIEW,
			bundleOf(
				"ui_name" to reviewCardUiName,
				"item_type" to "review",
				"item_id" to reviewId,
				"index" to index,
				"max_index" to state.reviews.size,
			),
		)
		startActivity(
			reviewDetailNavigator.openReviewDetail(
				this@ProductDetailActivity,
				reviewId,
			),
		)
	}

	// Logs the review card impression
	private fun reviewCardImpressionListener(
		reviewCardUiName: String,
		state: ReviewListUiState,
	): (Int, Int) -> Unit = { index, reviewId ->
		EventLogger.log(
			this@ProductDetailActivity,
			LogEvent.EventType.REVIEW_IMPRESSION,
			bundleOf(
				"ui_name" to reviewCardUiName,
				"item_type" to "review",
				"item_id" to reviewId,
				"index" to index,
				"max_index" to state.reviews.size,
			),
		)
	}
}
