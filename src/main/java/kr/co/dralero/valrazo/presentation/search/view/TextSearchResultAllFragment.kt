/*
 * Supplies the Compose pieces for the all-results text search screen. It holds three
 * fragment-scoped view models and a Hilt-injected Braze manager. A launched effect sends an
 * analytics event and a Braze search event for each new result state. The same effect uses the
 * current searchTerm at send time. The other pieces are a skeleton list for loading and a review
 * row that ties callbacks to the review and its position.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductListViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchContent
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import review.Review

@AndroidEntryPoint
class TextSearchResultAllFragment : Fragment() {
    private val searchResultViewModel by viewModels<SearchResultViewModel>()
    private val productListViewModel by viewModels<ProductListViewModel>()
    private val textSearchResultAllViewModel by viewModels<TextSearchResultAllViewModel>()

    @Inject
    lateinit var brazeManager: BrazeManager

    private var searchTerm: String = ""

    @Composable
    private fun SearchResultViewLogEffect(uiData: TextSearchResultAllViewModel.UiData) {
        val context = LocalContext.current
        // Keyed on uiData, so the effect restarts for each unequal UiData and logs once per
        // distinct result; skipLog lets a state opt out.
        LaunchedEffect(uiData) {
            if (uiData.skipLog) {
                return@LaunchedEffect
            }
            // searchTerm is read when the event is sent, not when the effect was started.
            EventLogger.sendEvent(
                requireContext(),
                LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
                bundleOf(
                    "ui_name" to "search_result_list",
                    "search_contents_option" to "uni",
                    "search_term" to searchTerm,
                    "response_product" to uiData.productCount,
                    "response_goods" to uiData.goodsCount,
                    "response_review" to uiData.reviewCount,
                ),
            )
            // Product with the highest review count among the product sections
            val topProduct =
                uiData.contents
                    .filterIsInstance<SearchContent.Products>()
                    .flatMap { it.items }
                    .map { it.product }
                    .maxByOrNull { it.reviewCount }
            // topProduct is null when there are no product sections or they are empty, so the
            // fallback values are sent. With review counts 12 and 40, the 40 product is chosen,
            // and ties keep the first one found.
            brazeManager.sendSearchResultEvent(
                context,
                uiData.goodsCount,
                topProduct?.name ?: "",
                topProduct?.id ?: 0,
                topProduct?.reviewCount ?: 0,
                searchTerm,
            )
        }
    }

    @Composable
    private fun ProductListSkeleton(itemCount: Int) {
        LazyColumn {
            // Renders itemCount placeholder rows; a count of zero gives an empty list.
            items(itemCount) {
                ProductSkeletonItem()
            }
        }
    }

    @Composable
    private fun ProductSkeletonItem() {
        // A full-width box with no content stands in for one product row.
        Box(modifier = Modifier.fillMaxWidth())
    }

    @Composable
    private fun ReviewItem(
        index: Int,
        review: Review,
        onClickReviewItem: (Review, Int) -> Unit,
        onClickProductItem: (Review, Int) -> Unit,
        onReviewProductImpression: (Int, Review) -> Unit,
    ) {
        // The lambdas capture index so callbacks report the row position; the impression callback
        // takes (index, review), the reverse of the click callbacks.
        ReviewCard(
            review = review,
            onClickReview = { onClickReviewItem(review, index) },
            onClickProduct = { onClickProductItem(review, index) },
            onProductImpression = { onReviewProductImpression(index, review) },
        )
    }
}
