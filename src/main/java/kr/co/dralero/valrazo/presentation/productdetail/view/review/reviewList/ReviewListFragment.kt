/*
 * Shows a product's reviews on the product detail screen, mixing a data-bound layout with three
 * embedded Compose views for the empty state, the review summary and the review list. Data flows
 * from reviewSummaryViewModel.state, which sets the product ids and starts loadReviews; that fetch
 * fills the rating state, the photo strip and the more button, while
 * reviewListViewModel.reviewItems drives the Compose list. The layout also has two fixed review
 * slots whose handlers read binding.content.reviews at index 0 and 1. Scrap, like, report, edit
 * and delete first pass a ReviewActionDialogs or ReviewAccuseDialog check, then call
 * reviewViewModel, and successful changes call refreshReviews. encryptedProductId is set only by
 * the first state emission, so handlers that read it must not run before then.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.FragmentReviewListBinding
import divider.DividerOrientation
import divider.DividerThickness
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.ExtensionUtils
import kr.co.dralero.valrazo.data.review.ReviewSession
import kr.co.dralero.valrazo.presentation.common.adapter.ImageAdapter
import kr.co.dralero.valrazo.presentation.common.custom.ItemDecoration
import kr.co.dralero.valrazo.presentation.common.custom.ReviewAccuseDialog
import kr.co.dralero.valrazo.presentation.common.custom.ReviewActionDialogs
import kr.co.dralero.valrazo.presentation.common.custom.ReviewMenuDialog
import kr.co.dralero.valrazo.presentation.dialog.CustomDialog
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewImpressionViewModel as ProductDetailViewModel2
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductReviewCompose
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.compose.ReviewItem
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.compose.ReviewMenuBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.compose.ReviewReportBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.compose.ReviewScrapRemoveSnackbar
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.compose.ReviewScrapSnackbar
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewRatingViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel2
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.review.view.ReviewImageAdapter
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.valrazo.designsystem.component.divider.Divider
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackbarState
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon as ValrazoIcon
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import kr.co.valrazo.designsystem.template.emptyState.EmptyState
import kr.co.valrazo.designsystem.template.emptyState.EmptyStateAlignment
import mapper.ReviewImageUrl
import mapper.ReviewPhotoMapper
import app.intent.IngredientNavigator
import app.intent.MagazineNavigator
import app.intent.ProductListIntentFactory
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import app.intent.SearchIntentFactory
import app.intent.StringListIntentFactory
import app.intent.UrlIntentFactory
import lc.AccuseOptionMapper.ReportReason
import kr.co.dralero.valrazo.R
import result.onFailure
import result.onSuccess
import review.Review
import color.HwahaeColors as HwahaeColor
import user.User
import analytics.AnalyticsTracker

/**
 * Hilt-injected fragment. It acts as the ReviewImageAdapter listener for the photo strip built in
 * showReviewImages, so taps on that strip arrive at onReviewImageClick and onMoreImagesClick.
 */
@AndroidEntryPoint
class ReviewListFragment : Hilt_ReviewListFragment(), ReviewImageAdapter.Listener {

    /**
     * Assigned in onCreateView; every handler below reads binding.content, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentReviewListBinding

    // encrypted string
    private lateinit var encryptedProductId: String

    /**
     * Stays 0 until reviewSummaryViewModel first emits, so review-list intents and log bundles
     * sent before that carry 0.
     */
    private var productId = 0

    /**
     * Used only by the impression listener set in setupFirstReviewImpression.
     */
    @Inject
    lateinit var myBraze: BrazeManager

    /**
     * Source of the current user through getUser.
     */
    @Inject
    lateinit var userDao: AnalyticsTracker

    /**
     * Opens the full photo gallery for encryptedProductId from onMoreImagesClick.
     */
    @Inject
    lateinit var createReviewPhotoGalleryIntent: StringListIntentFactory

    /**
     * Builds the photo slide viewer intent for both the top photo strip and the per-review photo
     * rows.
     */
    @Inject
    lateinit var createReviewPhotoGallerySlideIntent: SearchIntentFactory

    /**
     * Opens the full review list by numeric productId from the header, the more buttons and the
     * two fixed review bodies.
     */
    @Inject
    lateinit var createProductReviewIntent: MagazineNavigator

    /**
     * Opens another user's review page by review.userId.
     */
    @Inject
    lateinit var otherUserReviewIntent: UrlIntentFactory

    /**
     * Opens a single review's detail screen from openReviewDetail.
     */
    @Inject
    lateinit var createReviewDetailIntent: SampleNavigator

    /**
     * Opens the review write screen, either for a new review of encryptedProductId or for editing
     * a review by id.
     */
    @Inject
    lateinit var createReviewWriteIntent: RangeIntentFactory

    /**
     * Used by editReview only for reviews whose isMine is true.
     */
    @Inject
    lateinit var ggomReviewWriteIntent: ProductListIntentFactory

    /**
     * Opens the origin product chosen in the dialog from showOriginProductDialog.
     */
    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    /**
     * Activity-scoped and shared with the host; bindingCount.value serves as the impression brand
     * id and as the AppsFlyer content id.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()
    /**
     * Fragment-scoped holder of the review items, the summary, the current sort and the impression
     * data.
     */
    private val reviewListViewModel: ProductReviewViewModel3 by viewModels()
    /**
     * blockedUsers flags reviews by blocked writers; refreshReviews resets it.
     */
    private val myPageViewModel: MyPageViewModel by viewModels()
    /**
     * Built on the first showOriginProductDialog call and kept for later calls.
     */
    private var productDetailDialog: CustomDialog? = null
    /**
     * Written on every showOriginProductDialog call and read only when the dialog's positive
     * button is pressed.
     */
    private var originProductId = 0
    /**
     * Serves report reasons, reporting, scrap, like and delete requests.
     */
    private val reviewViewModel: ReviewViewModel by viewModels()
    /**
     * Activity-scoped; each emission of its state is what starts a load for a product.
     */
    private val reviewSummaryViewModel: ProductReviewViewModel2 by activityViewModels()
    /**
     * Activity-scoped, so the average rating and count set in loadReviews reach other parts of the
     * page.
     */
    private val reviewActionViewModel: ReviewRatingViewModel by activityViewModels()
    /**
     * load(encryptedId) feeds the reviews and loading LiveData observed in observeViewModels.
     */
    private val productViewModel: ProductDetailViewModel2 by viewModels()
    /**
     * When true, the next onResume only resets it to false and skips any reload.
     */
    private var skipNextResume = false
    /**
     * Both header product info views report through this listener; the reported value is logged as
     * item_id and also becomes the product id the dialog opens.
     */
    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            this@ReviewListFragment.logProductInfoClick(position)
            this@ReviewListFragment.showOriginProductDialog(position)
        }
    }

    /**
     * Called from onViewCreated; all observers are bound to viewLifecycleOwner, so they stop when
     * the view is destroyed.
     */
    private fun observeViewModels() {
        // The ids are stored first because loadReviews and the click handlers read them. The old
        // photo strip is cleared before the new fetch so a previous product's images don't remain
        // visible.
        reviewSummaryViewModel.state.observe(viewLifecycleOwner) {
            encryptedProductId = it.encryptedId
            productId = it.id
            clearReviewImages()
            loadReviews(encryptedProductId)
            reviewListViewModel.setProductId(it.id)
            productViewModel.load(it.encryptedId)
        }

        productViewModel.reviews.observe(viewLifecycleOwner) {
            val productId = it.productId
            // May be null, in which case the impression below stores 0 as the brand id.
            val brandId = productDetailViewModel.bindingCount.value
            val categoryCode = it.goodsSeq
            // firstOrNull() yields null on an empty list, so an emission without reviews is
            // accepted. The first review's id becomes the
            // impression's reviewId.
            val reviewId = it.reviews.firstOrNull()?.id
            // The local named categoryCode holds goodsSeq and fills the second slot, while
            // it.categoryCode fills the fourth; setupFirstReviewImpression reads those slots back
            // as goodsSeq and categoryCode.
            reviewListViewModel.setImpression(
                ProductReviewViewModel3.ReviewImpression(productId, categoryCode, brandId ?: 0, it.categoryCode)
            )
        }

        // Clearing the impression while product reviews load makes the impression listener return
        // early, so nothing is tracked with data from an earlier load.
        productViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                reviewListViewModel.setImpression(null)
            }
        }
    }

    /**
     * Inflates the layout and sets three ComposeViews: the empty state, the review summary and the
     * review list with its sheets and snackbars.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewListBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe LiveData update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.content.composeView.setContent {
            // The empty state stands only while the tab lists no review.
            val reviews by reviewListViewModel.reviewItems.collectAsStateWithLifecycle()
            if (reviews.isEmpty()) {
                EmptyState(
                    title = getString(R.string.review_empty_title),
                    description = getString(R.string.review_empty_description),
                    alignment = EmptyStateAlignment.Top,
                    icon = ValrazoIcon.Line.WriteInactive,
                    iconColorFilter = ColorFilter.tint(HwahaeColor.iconDisabled),
                )
            }
        }
        // LaunchedEffect is keyed on the summary value, so onReviewSummaryChanged runs again on
        // every new value, null included.
        binding.content.reviewsCompose.setContent {
            val reviewSummaryState = reviewListViewModel.reviewSummary.collectAsStateWithLifecycle()
            LaunchedEffect(reviewSummaryState.value) {
                reviewListViewModel.onReviewSummaryChanged(reviewSummaryState.value)
            }
            if (reviewSummaryState.value != null) {
                // Repeats the value just checked for null in the same composition pass.
                val reviewSummary = reviewSummaryState.value!!
                ProductReviewCompose(
                    reviewSummary,
                    { keyword -> reviewListViewModel.selectKeyword(reviewSummaryState.value, keyword) },
                    { reviewListViewModel.expandReviewSummary() },
                    { reviewListViewModel.collapseReviewSummary() },
                    Modifier
                        .trackImpression(Unit) {
                            reviewListViewModel.logReviewSummaryImpression(reviewSummaryState.value)
                        }
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 4.dp),
                )
            }
        }
        // The review list and its sheets share this composition, so the sheets act on
        // selectedReview and on the list as last collected.
        binding.content.reviewSheet.setContent {
            val reviews by reviewListViewModel.reviewItems.collectAsStateWithLifecycle()
            // Starts from an empty list, so no review is shown as blocked before the LiveData
            // emits.
            val blockedUsers by myPageViewModel.blockedUsers.observeAsState(emptyList())
            // Remembered across recompositions; set by a review's menu button before either sheet
            // is shown.
            var selectedReview by remember { mutableStateOf<Review?>(null) }
            val reportSheetState = rememberBottomSheetState()
            ReviewReportBottomSheet(reportSheetState) {
                reportSheetState.hide()
                // indexOf finds the position by equality and gives -1 if the selected review is no
                // longer in the current list.
                selectedReview?.let { showReviewAccuse(getUser().userId, it, reviews.indexOf(it)) }
            }
            val menuSheetState = rememberBottomSheetState()
            ReviewMenuBottomSheet(
                menuSheetState,
                {
                    menuSheetState.hide()
                    selectedReview?.let { editReview(getUser().userId, it, reviews.indexOf(it)) }
                },
                {
                    menuSheetState.hide()
                    selectedReview?.let { confirmReviewDelete(getUser().userId, it) }
                },
            )
            val scrapSnackbarState = rememberSnackbarState()
            ReviewScrapSnackbar(scrapSnackbarState)
            val scrapRemoveSnackbarState = rememberSnackbarState()
            ReviewScrapRemoveSnackbar(scrapRemoveSnackbarState)
            val coroutineScope = rememberCoroutineScope()
            Column(modifier = Modifier.padding(bottom = 20.dp)) {
                // The index is the review's place in the current list; it is the position logged
                // and passed to the action methods.
                reviews.forEachIndexed { index, review ->
                    ReviewItem(
                        getUser(),
                        review,
                        // the writer of the review is on the user's block list
                        blockedUsers.any { it.userId == review.userId.toIntOrNull() },
                        { openReviewDetail(review, index) },
                        {
                            selectedReview = review
                            // The writer of the review gets the edit/delete sheet; every other
                            // user gets the report sheet.
                            if (review.userId == getUser().userId) {
                                menuSheetState.show()
                            } else {
                                reportSheetState.show()
                            }
                        },
                        {
                            // The snackbar is chosen from isScrapped of the review captured in
                            // this composition, before the toggle: true means it was scrapped, so
                            // the removal snackbar shows.
                            toggleReviewScrap(getUser().userId, review, index)
                            coroutineScope.launch {
                                if (review.isScrapped) {
                                    scrapRemoveSnackbarState.show()
                                } else {
                                    scrapSnackbarState.show()
                                }
                            }
                        },
                        { refreshReviews() },
                        {
                            EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("event_name_hint" to "user_review_list_view", "ui_name" to "review_item_user", "index" to index, "item_id" to review.userId))
                            startActivity(otherUserReviewIntent.createIntent(requireContext(), review.userId))
                        },
                        {
                            EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "review_item_ggom_info_btn", "index" to index, "item_id" to review.id))
                            review.ggomInfoUrl?.let { ReviewActionDialogs.showGgomInfo(requireContext(), it) }
                        },
                        { toggleReviewLike(getUser().userId, review, index) },
                        { showReviewAccuse(getUser().userId, review, index) },
                    )
                    // Draws a divider only between items, so none follows the last; on an empty
                    // list the loop doesn't run.
                    if (index < reviews.lastIndex) {
                        Divider(DividerThickness.THIN, DividerOrientation.HORIZONTAL)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Adapters and decorations are set up before observers are attached, so a fetch result can
     * replace the strip adapter on an already-configured RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        observeViewModels()
        // getUser throws if there is no current user, so the view needs one from this point on.
        binding.viewModel = getUser()
        binding.content.headerView.setOnClickListener(::onReviewHeaderClick)
        binding.content.headerMore.setOnClickListener { onHeaderMoreClick(view) }
        binding.content.ggomInfo.setOnClickListener { onReviewMoreClick(view) }
        binding.content.writeButton.setOnClickListener { onReviewWriteClick(view) }
        // The same listener serves both fixed review headers.
        binding.content.layoutFirstReviewHeader.productInfo.setOnProductInfoClickListener(pageChangeListener)
        binding.content.layoutSecondReviewHeader.productInfo.setOnProductInfoClickListener(pageChangeListener)
        setupFirstReviewImpression()
    }

    /**
     * Three cases in order: a pending skip is consumed; if ReviewSession reports a refresh is
     * needed, the whole load restarts; otherwise only the review list is reloaded and rebound.
     */
    override fun onResume() {
        super.onResume()
        when {
            skipNextResume -> skipNextResume = false
            ReviewSession.needsRefresh() -> {
                // Before the first state emission the lateinit id is unset and reading it would
                // throw, so the full reload waits for that emission.
                if (this::encryptedProductId.isInitialized) {
                    loadReviews(encryptedProductId)
                    reviewListViewModel.setProductId(productId)
                }
            }
            else -> refreshReviews()
        }
    }

    /**
     * Opens the slide viewer at the tapped strip photo, passing its url, width, position and the
     * product id, with null as the last argument.
     */
    override fun onReviewImageClick(reviewImageUrl: ReviewImageUrl, position: Int) {
        val context = requireContext()
        EventLogger.log(context, EventType.UI_CLICK, bundleOf("event_name_hint" to "review_photo_view", "ui_name" to "review_photo_item", "index" to position))
        val intent = createReviewPhotoGallerySlideIntent.createIntent(requireContext(), reviewImageUrl.url, reviewImageUrl.width, position, encryptedProductId, null)
        startActivity(intent)
    }

    /**
     * Opens the full gallery for the product after logging the click.
     */
    override fun onMoreImagesClick() {
        val context = requireContext()
        EventLogger.log(context, EventType.UI_CLICK, bundleOf("ui_name" to "review_photo_item_more_btn"))
        startActivity(createReviewPhotoGalleryIntent.createIntent(requireContext(), encryptedProductId))
    }

    /**
     * Throws NullPointerException when no user is current; every action that calls it depends on
     * one being present.
     */
    private fun getUser(): User = userDao.getCurrentUser()!!

    /**
     * Sets up the top photo strip decorations and the two fixed review slots, each with a photo
     * row and its click handlers.
     */
    private fun setupRecyclerViews() {
        // run keeps the decoration temporaries local to this block.
        run {
            val itemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)

            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_review_images_horizontal
            )
            // getDrawable returns null for a missing resource, and the !! then throws here.
            itemDecoration.setDrawable(drawable!!)

            binding.content.reviewImages.addItemDecoration(itemDecoration)
            // The dp_18 dimension in pixels, truncated to Int, becomes the left and right spacing
            // of each strip item.
            val spacing = binding.content.reviewImages.resources.getDimension(R.dimen.dp_18).toInt()
            binding.content.reviewImages.addItemDecoration(
                ItemDecoration(Rect(spacing, 0, spacing, 0))
            )
        }

        binding.content.reviewImages.setHasFixedSize(true)

        // The slot index 0 or 1 is passed on as the adapter's setColumns argument.
        setupPhotoRecycler(this, binding.content.layoutFirstReviewContent.reviewContentImageRecyclerView, 0)
        setupPhotoRecycler(this, binding.content.layoutSecondReviewContent.reviewContentImageRecyclerView, 1)
        // First-slot handlers resolve their review through getFirstReview and report position 0.
        binding.content.layoutFirstReviewContent.reviewContentBody.setOnClickListener(::onReviewItemClick)
        binding.content.layoutFirstReviewHeader.reviewMenu.setOnClickListener(::onReviewMenuClick)
        binding.content.layoutFirstReviewHeader.reviewLike.setOnClickListener(::onReviewLikeClick)
        binding.content.layoutFirstReviewHeader.reportButtonLayout.reviewScrap.setOnClickListener(::onReviewScrapClick)
        binding.content.layoutFirstReviewHeader.reviewComment.setOnClickListener(::onReviewCommentClick)
        binding.content.layoutFirstReviewContent.reviewActions.likeButton.setOnClickListener(::onReviewLikeClick)
        binding.content.layoutFirstReviewContent.reviewActions.commentButton.setOnClickListener(::onReviewCommentClick)
        binding.content.layoutFirstReviewContent.reviewGgomView.root.setOnClickListener(::onReviewGgomInfoClick)

        // Second-slot handlers resolve their review through getSecondReview and report position 1.
        binding.content.layoutSecondReviewContent.reviewContentBody.setOnClickListener(::onSecondReviewClick)
        binding.content.layoutSecondReviewHeader.reviewMenu.setOnClickListener(::onSecondReviewMenuClick)
        binding.content.layoutSecondReviewHeader.reviewLike.setOnClickListener(::onSecondReviewLikeClick)
        binding.content.layoutSecondReviewHeader.reportButtonLayout.reviewScrap.setOnClickListener(::onSecondReviewScrapClick)
        binding.content.layoutSecondReviewHeader.reviewComment.setOnClickListener(::onSecondReviewCommentClick)
        binding.content.layoutSecondReviewContent.reviewActions.likeButton.setOnClickListener(::onSecondReviewLikeClick)
        binding.content.layoutSecondReviewContent.reviewActions.commentButton.setOnClickListener(::onSecondReviewCommentClick)
        binding.content.layoutSecondReviewContent.reviewGgomView.root.setOnClickListener(::onSecondReviewGgomInfoClick)
    }

    /**
     * Builds one review's photo row: 60dp left and 16dp right margins with 12dp between images,
     * and an adapter that starts empty.
     */
    private fun setupPhotoRecycler(fragment: ReviewListFragment, view: RecyclerView, productIndex: Int) {
        val margin = Rect(ExtensionUtils.dp(60), 0, ExtensionUtils.dp(16), 0)
        val space = ExtensionUtils.dp(12)
        view.addItemDecoration(ItemDecoration(margin, space))

        val context = fragment.requireContext()
        val review: List<Review> = ArrayList<Review>()
        val listener: ImageAdapter.Listener = object : ImageAdapter.Listener {
            // integer is the review's index in binding.content.reviews; a null index throws at the
            // !!, while an unbound list or an out-of-range index returns without opening anything.
            override fun onImageClick(adapter: ImageAdapter, integer: Int?, position: Int) {

                val context = fragment.requireContext()
                val listData = fragment.binding.content.reviews ?: return
                val data = listData.getOrNull(integer!!) ?: return

                // Opens the viewer at the tapped photo, with every photo of that review mapped
                // together with the review id.
                fragment.startActivity(fragment.createReviewPhotoGallerySlideIntent
                    .createIntent(
                        context,
                        data.photos[position].url,
                        index = position,
                        productName = data.name,
                        reviewId = data.id,
                        photos = data.photos.map { ReviewPhotoMapper.map(it, data.id) }
                    ))

                // The index is logged as "review:photo", so the third photo of the second review
                // logs "1:2".
                EventLogger.log(context, EventType.UI_CLICK, bundleOf("event_name_hint" to "review_photo_view", "ui_name" to "review_item_photo_item", "index" to "${integer}:${position}", "item_id" to data.id))

            }
        }
        val adapter = ImageAdapter(context, review, listener)
        adapter.setColumns(productIndex)
        view.adapter = adapter
    }

    /**
     * This handler, onHeaderMoreClick and onReviewMoreClick open the same review list and differ
     * only in the logged ui_name; onReviewMoreClick also sends an AppsFlyer event after starting
     * the activity.
     */
    private fun onReviewHeaderClick(view: View) {
        val context = requireContext()
        EventLogger.log(context, EventType.PRODUCT_REVIEW_LIST_VIEW, bundleOf("ui_name" to "review_header", "item_id" to productId))
        context.startActivity(createProductReviewIntent.createIntent(context, productId))
    }

    private fun onHeaderMoreClick(view: View) {
        val context = view.context
        EventLogger.log(context, EventType.PRODUCT_REVIEW_LIST_VIEW, bundleOf("ui_name" to "header_review_more_btn", "item_id" to productId))
        context.startActivity(createProductReviewIntent.createIntent(context, productId))
    }

    private fun onReviewMoreClick(view: View) {
        val context = view.context
        context.startActivity(createProductReviewIntent.createIntent(context, productId))
        EventLogger.log(context, EventType.PRODUCT_REVIEW_LIST_VIEW, bundleOf("item_id" to productId, "ui_name" to "review_more_btn"))
        AppsFlyerLib.getInstance().logEvent(context, "review_more_btn", null)
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the write screen if it is already on top instead of stacking
     * another.
     */
    private fun onReviewWriteClick(view: View) {
        val context = view.context
        EventLogger.log(context, EventType.REVIEW_WRITE_BEGIN,
            bundleOf("ui_name" to "review_write_btn", "item_id" to encryptedProductId)
        )
        val intent = createReviewWriteIntent.createIntent(view.context, encryptedProductId)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Reached only through the listener that bindReviewMoreClick sets when the fetched total is
     * above 0.
     */
    private fun onMoreReviewsClick() {
        logReviewButtonClick()
        val context = requireContext()
        EventLogger.log(context, EventType.PRODUCT_REVIEW_LIST_VIEW, bundleOf("ui_name" to "review_header_review_more_btn", "item_id" to productId))
        val intent = createProductReviewIntent.createIntent(requireContext(), productId)
        requireContext().startActivity(intent)
    }

    /**
     * The scroll_active extra carries the slot index, 0 here and 1 in onSecondReviewClick.
     */
    private fun onReviewItemClick(view: View) {
        val review = getFirstReview()
        if (review != null) {
            EventLogger.log(requireContext(), EventType.PRODUCT_REVIEW_LIST_VIEW, bundleOf("ui_name" to "review_item", "index" to 0, "item_id" to productId, "review_id" to review.id))
            val intent = createProductReviewIntent.createIntent(requireContext(), productId)
            intent.putExtra("scroll_active", 0)
            startActivity(intent)
        }
    }

    private fun onReviewUserClick(view: View) {
        val review = getFirstReview()
        if (review != null) {
            EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("event_name_hint" to "user_review_list_view", "ui_name" to "review_item_user", "index" to 0, "item_id" to review.userId))
            val intent = otherUserReviewIntent.createIntent(requireContext(), review.userId)
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the user page forward
            // instead of creating another.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    private fun onReviewMenuClick(view: View) {
        // Returns without any effect when there is no first review.
        val review = getFirstReview() ?: return
        showReviewMenu(getUser().userId, review, 0)
    }

    private fun onReviewAccuseClick(view: View) {
        val review = getFirstReview() ?: return
        showReviewAccuse(getUser().userId, review, 0)
    }

    private fun onReviewScrapClick(view: View) {
        val review = getFirstReview() ?: return
        toggleReviewScrap(getUser().userId, review, 0)
    }

    private fun onReviewCommentClick(view: View) {
        val review = getFirstReview() ?: return
        openReviewDetail(review, 0)
    }

    private fun onReviewLikeClick(view: View) {
        val review = getFirstReview() ?: return
        toggleReviewLike(getUser().userId, review, 0)
    }

    /**
     * Shows the info dialog only when the review has a ggomInfoUrl; the click is logged either
     * way.
     */
    private fun onReviewGgomInfoClick(view: View) {
        val review = getFirstReview() ?: return
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "review_item_ggom_info_btn", "index" to 0, "item_id" to review.id))
        val ggomInfoUrl = review.ggomInfoUrl
        if (ggomInfoUrl != null) {
            ReviewActionDialogs.showGgomInfo(requireContext(), ggomInfoUrl)
        }
    }

    private fun onSecondReviewClick(view: View) {
        val review = getSecondReview()
        if (review != null) {
            EventLogger.log(requireContext(), EventType.PRODUCT_REVIEW_LIST_VIEW, bundleOf("ui_name" to "review_item", "index" to 1, "item_id" to productId, "review_id" to review.id))
            val intent = createProductReviewIntent.createIntent(requireContext(), productId)
            intent.putExtra("scroll_active", 1)
            startActivity(intent)
        }
    }

    private fun onSecondReviewUserClick(view: View) {
        val review = getSecondReview()
        if (review != null) {
            EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("event_name_hint" to "user_review_list_view", "ui_name" to "review_item_user", "index" to 1, "item_id" to review.userId))
            val intent = otherUserReviewIntent.createIntent(requireContext(), review.userId)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    private fun onSecondReviewMenuClick(view: View) {
        // Returns without any effect when there is no second review.
        val review = getSecondReview() ?: return
        showReviewMenu(getUser().userId, review, 1)
    }

    private fun onSecondReviewAccuseClick(view: View) {
        val review = getSecondReview() ?: return
        showReviewAccuse(getUser().userId, review, 1)
    }

    private fun onSecondReviewScrapClick(view: View) {
        val review = getSecondReview() ?: return
        toggleReviewScrap(getUser().userId, review, 1)
    }

    private fun onSecondReviewCommentClick(view: View) {
        val review = getSecondReview() ?: return
        openReviewDetail(review, 1)
    }

    private fun onSecondReviewLikeClick(view: View) {
        val review = getSecondReview() ?: return
        toggleReviewLike(getUser().userId, review, 1)
    }

    private fun onSecondReviewGgomInfoClick(view: View) {
        val review = getSecondReview() ?: return
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("event_name_hint" to "review_ggom_information_view", "index" to 1, "item_id" to review.id))
        val ggomInfoUrl = review.ggomInfoUrl
        if (ggomInfoUrl != null) {
            ReviewActionDialogs.showGgomInfo(requireContext(), ggomInfoUrl)
        }
    }

    /**
     * A new adapter is made for every fetch; setTotal passes the full image count, which may be
     * larger than the list handed in.
     */
    private fun showReviewImages(
        reviewImages: List<ReviewImageUrl>,
        totalImageCount: Int
    ) {
        val adapter = ReviewImageAdapter(reviewImages, this)
        adapter.setTotal(totalImageCount)
        binding.content.reviewImages.adapter = adapter
    }

    /**
     * For example, a totalCount of 0 sets the listener to null, so the more button does nothing;
     * any positive count binds onMoreReviewsClick.
     */
    private fun bindReviewMoreClick(reviewCount: Int) {
        if (reviewCount > 0) {
            binding.content.moreButtonClickListener = View.OnClickListener { onMoreReviewsClick() }
        } else {
            binding.content.moreButtonClickListener = null
        }
    }

    /**
     * The dialog is built only on the first call and reused afterwards. Its positive button uses
     * the productId passed on the latest call.
     */
    private fun showOriginProductDialog(productId: Int) {
        // Stored before the dialog is built or reused, so the positive button opens the product
        // from this call.
        originProductId = productId
        if (productDetailDialog == null) {
            productDetailDialog = DialogBuilder2(requireActivity())
                .setTitle(getString(R.string.origin_product_title))
                .setMessage(getString(R.string.origin_product_message))
                .setPositiveButton(
                    getString(R.string.show_origin_product)
                ) { _, _, _ ->
                    logProductClick(originProductId)
                    val intent = createProductDetailIntent.createIntent(
                        requireContext(),
                        originProductId
                    )
                    startActivity(intent)
                }
                .setNegativeButton(getString(R.string.close)) { _, _, _ -> }

        }

        // The impression is logged on every call, whether the dialog is new or reused.
        logProductInfoImpression()
        productDetailDialog?.show()
    }

    /**
     * Returns null only when no list is bound; on a bound list, get(0) needs at least one element.
     */
    fun getFirstReview(): Review? = binding.content.reviews?.get(0)

    /**
     * Returns null only when no list is bound; on a bound list, get(1) needs at least two
     * elements.
     */
    fun getSecondReview(): Review? = binding.content.reviews?.get(1)

    private fun logProductInfoClick(productId: Int) {
        val context = requireContext()
        EventLogger.log(context, EventType.UI_CLICK, bundleOf("ui_name" to "renewal_product_info", "item_id" to productId))
    }

    /**
     * Clears the bound image URL list the layout renders from.
     */
    private fun clearReviewImages() {
        binding.content.reviewImageUrls = emptyList()
    }

    /**
     * Resets myPageViewModel, reloads the list, and then binds reviewItems.value as it stands at
     * the moment of the call.
     */
    private fun refreshReviews() {
        myPageViewModel.reset()
        reviewListViewModel.load()
        binding.content.reviews = reviewListViewModel.reviewItems.value
    }

    /**
     * Sends the click with the shared bindingCount value as af_content_id, which may be null.
     */
    fun logReviewButtonClick() {
        AppsFlyerLib.getInstance().logEvent(
            requireContext(),
            "click_review_btn",
            mapOf("af_content_id" to productDetailViewModel.bindingCount.value)
        )
    }

    /**
     * Resets the list view model, then fetches with its current sort; each call adds a new
     * observer on the returned LiveData for the view's lifetime.
     */
    private fun loadReviews(encryptedProductId: String) {
        reviewListViewModel.reset()
        reviewListViewModel.fetchReviews(productId = encryptedProductId, sort = reviewListViewModel.currentSort).observe(viewLifecycleOwner) { result ->
            result
                .onSuccess { reviewResult ->
                    // The page's header shows the rating the tab fetched.
                    reviewActionViewModel.setReviewState(ReviewRatingViewModel.ReviewState(reviewResult.averageRating, reviewResult.reviewCount))
                    // Replaces the photo strip with the fetched images and total.
                    showReviewImages(reviewResult.reviewImages, reviewResult.totalImageCount)
                    // totalCount decides whether the more button gets a listener.
                    bindReviewMoreClick(reviewResult.totalCount)
                }
                .onFailure {
                    // A failed fetch only clears the photo strip; the rating state and more button
                    // keep their earlier values.
                    clearReviewImages()
                }
        }
    }

    /**
     * The dialog's edit and delete callbacks lead into the same editReview and confirmReviewDelete
     * paths as the Compose menu sheet.
     */
    fun showReviewMenu(userId: String?, review: Review, position: Int) {
        val reviewId = review.id
        val targetId = review.userId
        val userName = review.name
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "review_item_menu_btn", "index" to position, "item_id" to reviewId))
        val activity = requireActivity()
        ReviewActionDialogs.showReviewMenu(activity,
            userId, targetId, object : ReviewMenuDialog.Callback {
                override fun onEdit() {
                    editReview(userId, review, position)
                }

                override fun onDelete() {
                    confirmReviewDelete(userId, review)
                }
            }
        )
    }

    private fun showReviewAccuse(userId: String?, review: Review, position: Int) {
        val activity = requireActivity()
        val reviewId = review.id
        val targetId = review.userId
        EventLogger.log(activity, EventType.UI_CLICK, bundleOf("ui_name" to "review_item_accuse_btn", "index" to position, "item_id" to reviewId))
        // Report reasons are observed only when the check allows this user to report this writer's
        // review.
        if (ReviewAccuseDialog.canAccuse(activity, userId, targetId)) {
            observeReportReasons(activity, reviewId) { id, reasons ->
                showReportReasons(activity, id, reasons)
            }
        }
    }

    /**
     * Each call adds another observer on reportReasons for the view's lifetime;
     * handleReportReasons hands the review id and reasons to block.
     */
    private fun observeReportReasons(activity: Activity, reviewId: Int, block: (Int, List<ReportReason>) -> Unit) {
        reviewViewModel.reportReasons.observe(viewLifecycleOwner) { result ->
            ReviewAccuseDialog.handleReportReasons(activity, reviewId, result) { id, reasons ->
                block(id, reasons)
            }
        }
    }

    /**
     * The chosen reason goes to reportReview, and its result is shown in another dialog.
     */
    private fun showReportReasons(activity: Activity, reviewId: Int, reasons: List<ReportReason>) {
        ReviewAccuseDialog.showReportReasons(activity, reasons) { reason ->
            reviewViewModel.reportReview(reviewId, reason).observe(viewLifecycleOwner) {
                ReviewAccuseDialog.showReportResult(activity, it)
            }
        }
    }

    /**
     * The click is logged before the check, so a refused scrap is still logged.
     */
    private fun toggleReviewScrap(userId: String?, review: Review, position: Int) {
        val reviewId = review.id
        val targetId = review.userId
        when {
            review.isScrapped -> EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("event_name_hint" to "review_scrap_remove", "ui_name" to "review_item_scrap_remove_btn", "index" to position, "item_id" to review.id))
            else -> EventLogger.log(requireContext(), EventType.REVIEW_SCRAP, bundleOf("index" to position, "item_id" to review.id))
        }
        val context = requireContext()
        if (ReviewActionDialogs.canScrap(context, userId, targetId)) {
            val progressDialog = LoadingSpinner.create(requireActivity())
            // Requests the opposite of the current scrap state; the spinner closes on any result,
            // and only success refreshes the list.
            reviewViewModel.updateScrap(reviewId, !review.isScrapped)
                .observe(viewLifecycleOwner) { result ->
                    progressDialog.dismiss()
                    result.onSuccess { refreshReviews() }
                }
        }
    }

    /**
     * Logs a removal when the review is already liked and a like otherwise, before the check.
     */
    fun toggleReviewLike(userId: String?, review: Review, position: Int) {
        val reviewId = review.id
        val targetId = review.userId

        when {
            review.isLiked -> EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("index" to position, "item_id" to reviewId, "ui_name" to "review_item_like_remove_btn", "event_name_hint" to "review_like_remove"))
            else -> EventLogger.log(requireContext(), EventType.REVIEW_LIKE, bundleOf("index" to position, "item_id" to reviewId))
        }
        val context = requireContext()
        if (ReviewActionDialogs.canLike(context, userId, targetId)) {
            val progressDialog = LoadingSpinner.create(requireActivity())
            // Passes the current isLiked as is, unlike the scrap call, which passes the negation;
            // handleLikeResult decides when refreshReviews runs.
            reviewViewModel.updateLike(reviewId, review.isLiked)
                    .observe(viewLifecycleOwner) {
                        progressDialog.dismiss()
                        ReviewActionDialogs.handleLikeResult(it) { refreshReviews() }
                    }
        }
    }

    private fun openReviewDetail(review: Review, position: Int) {
        val reviewId = review.id
        // log action
        EventLogger.log(requireContext(), EventType.REVIEW_VIEW,
            bundleOf("ui_name" to "review_item_comment", "index" to position, "item_id" to reviewId)
        )
        // route
        requireContext()
            .let {
                // updated = true goes to the detail screen, and REORDER_TO_FRONT reuses an
                // existing detail activity.
                startActivity(createReviewDetailIntent.createIntent(it, reviewId, updated = true).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                })
            }
    }

    //Delete Review Action
    private fun confirmReviewDelete(userId: String?, review: Review) {
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("event_name_hint" to "review_remove", "ui_name" to "review_item_remove_btn", "item_id" to review.id))
        val context = requireContext()
        // When the check passes, an isMine review only gets a message dialog and no delete
        // request; other reviews need confirmation, then a spinner stays up until the delete
        // callback dismisses it and refreshes.
        if (ReviewActionDialogs.canDelete(context, userId, review.userId)) {
            when {
                review.isMine -> DialogBuilder(requireContext()).message(getString(R.string.ggom_review_do_not_delete)).show()
                else -> ReviewActionDialogs.confirmDelete(requireContext()) { _, _, _ ->
                    val deleteMenuDialog = LoadingSpinner.create(requireActivity())
                    reviewViewModel.deleteReview(review.id) {
                        deleteMenuDialog.dismiss()
                        refreshReviews()
                    }
                }
            }
        }
    }

    /**
     * Logged before the check, with review_id rather than item_id.
     */
    private fun editReview(userId: String?, review: Review, position: Int) {
        EventLogger.log(requireContext(), EventType.REVIEW_WRITE_BEGIN, bundleOf("ui_name" to "review_item_edit_btn", "index" to position, "review_id" to review.id))
        if (ReviewActionDialogs.canEdit(requireContext(), userId, review.userId)) {
            // An isMine review opens the ggom write screen with both product and review ids; any
            // other review opens the write screen with only its review id.
            val intent = if (review.isMine) {
                ggomReviewWriteIntent.createIntent(requireContext(), encryptedProductId, review.id)
            } else {
                createReviewWriteIntent.createIntent(requireContext(), reviewId = review.id)
            }
            startActivity(intent)
        }
    }

    /**
     * Logged from the origin product dialog's positive button with the product it opens.
     */
    private fun logProductClick(productId: Int) {
        val context = requireContext()
        EventLogger.log(context, EventType.PRODUCT_CLICK, bundleOf("ui_name" to "renewal_product_info_message", "item_type" to "product", "item_id" to productId))
    }

    /**
     * The listener fires for the first fixed review content; with no impression stored it returns,
     * otherwise it sends product id, goodsSeq, brand id and category code to myBraze.
     */
    fun setupFirstReviewImpression() {
        binding.content.layoutFirstReviewContent.setImpressionListener {
            val impressionData = reviewListViewModel.getImpression() ?: return@setImpressionListener
            val context = requireContext()
            myBraze.track(context, impressionData.productId, impressionData.goodsSeq, impressionData.brandId, impressionData.categoryCode)
        }
    }

    /**
     * Logged each time showOriginProductDialog shows the dialog.
     */
    fun logProductInfoImpression() {
        val context = requireContext()
        EventLogger.log(context, EventType.UI_IMPRESSION, bundleOf("ui_name" to "renewal_product_info_message"))
    }

    /**
     * A fun interface with one method, implemented by the object at pageChangeListener and passed
     * to both header product info views.
     */
    fun interface OnPageChangeListener {
        fun onPageSelected(position: Int)
    }

    companion object

}
