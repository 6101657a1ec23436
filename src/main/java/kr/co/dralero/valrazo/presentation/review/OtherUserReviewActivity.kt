/*
 * Shows another user's reviews in a paged list, with follow, block and per-review actions.
 * onCreate sets up the toolbar and list, then loadFromIntent reads the target id, and
 * loadOtherUser fetches the profile and starts the block check. The first page of reviews is
 * requested only after the profile arrives. setAccessLimitValue handles both the first page
 * (offset 0, which clears the list) and later pages requested by the scroll listener. reviewList
 * is shared with the adapter. Click handlers look up the full review by id through ReviewStore,
 * and the block state observed from blockViewModel switches the screen between the list and a
 * blocked layout.
 */
package kr.co.dralero.valrazo.presentation.review

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kr.co.dralero.valrazo.R
import block.BlockRequest
import app.productdetail.databinding.OtheruserReviewBinding as ActivityOtheruserReviewBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.data.review.ReviewRepository
import kr.co.dralero.valrazo.data.review.ReviewStore
import kr.co.dralero.valrazo.presentation.common.adapter.ReviewAdapter
import kr.co.dralero.valrazo.presentation.common.custom.ItemCountScrollListener as PagingScrollListener
import kr.co.dralero.valrazo.presentation.common.custom.PopupDialogs
import kr.co.dralero.valrazo.presentation.common.custom.ReviewActions
import kr.co.dralero.valrazo.presentation.common.custom.SpacingDecoration
import kr.co.dralero.valrazo.presentation.dialog.MessageDialog as SimpleDialog
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType as LogEventType
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.BlockViewModel
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle as enqueueWith
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.util.FollowManager
import kr.co.dralero.valrazo.presentation.util.applyEdgeToEdge
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.util.finishWithError
import kr.co.dralero.valrazo.presentation.util.formatCount
import kr.co.dralero.valrazo.presentation.util.showConfirmDialog
import kr.co.dralero.valrazo.presentation.util.showErrorMessage
import kr.co.dralero.valrazo.presentation.util.showNetworkError
import kr.co.dralero.valrazo.presentation.util.showToast
import databinding.LayoutCustomToolbarWrapperBindingImpl as CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import mapper.toGalleryPhoto
import app.intent.UrlIntentFactory as CreateOtherUserReviewIntent
import app.intent.IngredientNavigator as CreateProductDetailIntent
import app.intent.SampleNavigator as CreateReviewDetailIntent
import app.intent.SearchIntentFactory as CreateReviewPhotoGallerySlideIntent
import app.intent.RangeIntentFactory as CreateReviewWriteIntent
import app.intent.ProductListIntentFactory as GgomReviewWriteIntent
import product.dto.ReviewUiModel
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.createIntent

/**
 * Besides the refresh and adapter callbacks, it takes the ReviewActions and PopupDialogs helpers
 * (showNoticeDialog, the is…Permitted checks, createMenuPopup and others), which are called here
 * without a qualifier.
 */
class OtherUserReviewActivity : OtherUserReviewActivityBase(), SwipeRefreshLayout.OnRefreshListener, ReviewAdapter.ReviewListener, ReviewActions, PopupDialogs {
    private val reviewViewModel: ReviewViewModel by viewModels()
    /**
     * Supplies the signed-in user (user, userId) used by the adapter, the permission checks and
     * block requests, and the block state that drives onBlockStateChanged.
     */
    private val blockViewModel: BlockViewModel by viewModels()
    /**
     * Lazy because binding is only assigned in onCreate. Touching either view before that throws.
     */
    private val followButton: View by lazy { binding.header.btnFollow }
    private val recyclerView: RecyclerView by lazy { binding.otherUserReviewRecyclerView }
    lateinit var binding: ActivityOtheruserReviewBinding

    @Inject
    lateinit var reviewRepository: ReviewRepository

    @Inject
    lateinit var createReviewPhotoGallerySlideIntent: CreateReviewPhotoGallerySlideIntent

    @Inject
    lateinit var createReviewDetailIntent: CreateReviewDetailIntent

    @Inject
    lateinit var createReviewWriteIntent: CreateReviewWriteIntent

    @Inject
    lateinit var ggomReviewWriteIntent: GgomReviewWriteIntent

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    /**
     * Read from the "otherUserId" extra. Several calls convert it with toInt(), so a non-numeric
     * value throws NumberFormatException.
     */
    private var otherUserId: String? = null      //상대방 userid
    private var nickname: String? = null          //상대방 닉네임
    /**
     * The same instance is handed to ReviewAdapter, so it must be mutated in place and never
     * reassigned. Changes show up after notifyDataSetChanged.
     */
    private val reviewList = ArrayList<ReviewUiModel>()  // 상대방 리뷰 리스트
    override fun getToolbar2(): Toolbar = toolbarWrapper.toolbar
    private val toolbarWrapper: CustomToolbarWrapper
        get() = binding.toolbarWrapper
    /**
     * Set only from the first page's count. It is compared with the adapter's item count to decide
     * whether paging may continue.
     */
    private var totalCount = 0        //상대방 리뷰 수
    /**
     * Taken from the first page and passed to the adapter. logReviewImpression also uses it to tag
     * locked items.
     */
    private var accessLimit = 0
    private var isFollowing = false       //팔로잉 여부
    /**
     * The scroll listener reads it through isLoading(). It is set on every page request and
     * cleared only on failure or while more items remain than the adapter holds.
     */
    private var isLoading = false
    /**
     * Set in onCreate so the first onResume does not reload the list that loadFromIntent is
     * already fetching.
     */
    private var skipResumeRefresh = false
    /**
     * Stays false until the MORE action is tapped, so the block state delivered on first load
     * shows no toast.
     */
    private var showBlockToast: Boolean = false

    /**
     * Created with the activity at construction and released in onDestroy.
     */
    private val sessionHelper: FollowManager = FollowManager(this)

    override fun getScreenTitle(): String? = "user_review_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        skipResumeRefresh = true

        // Inflated without a parent and then set as the content view. The toolbar and list setup
        // below depend on binding being assigned first.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_otheruser_review, null, false)
        setContentView(binding.root)
        binding.root.applyEdgeToEdge()

        toolbarWrapper.run {
            setNavigationIcon()
            setTitle(R.string.other_user_review)
            addAction(CustomToolbarWrapper.ToolbarAction.MORE) {
                //더보기 버튼클릭: 차단 상태에 따라 차단 해제 또는 차단 메뉴
                showBlockToast = true
                // A null state, when no check has answered yet, is treated as not blocked, so the
                // block menu is shown.
                if (blockViewModel.blockState().value == true) {
                    confirmUnblock()
                } else {
                    showBlockMenu(listOf(getString(R.string.other_user_block)))
                }
            }
        }
        // Without a signed-in user the screen closes and the rest of setup (list, follow button,
        // loading) is skipped.
        val user = blockViewModel.user ?: run {
            finishWithError()
            return
        }
        loadFollowState()
        binding.swipeRefresh.setOnRefreshListener(this@OtherUserReviewActivity)
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@OtherUserReviewActivity, RecyclerView.VERTICAL, false)
            // Zero extra insets plus an 8dp spacing value converted to pixels for this display.
            addItemDecoration(SpacingDecoration(Rect(0, 0, 0, 0), this@OtherUserReviewActivity.dpToPx(8)))
            // The adapter gets reviewList by reference. The trailing lambda sends product
            // impressions to logProductImpression.
            adapter = ReviewAdapter(
                this@OtherUserReviewActivity,
                reviewList,
                0,
                user,
                reviewViewModel.selectedReviewCount,
                this@OtherUserReviewActivity,
                reviewListener
            ) { productId -> logProductImpression(productId) }
            addOnScrollListener(object : PagingScrollListener(3) {
                override fun isLoading(): Boolean = this@OtherUserReviewActivity.isLoading

                // The current item count becomes the offset of the next page. For example, 50
                // items loaded means the next request starts at 50.
                override fun onLoadMore(currentItemCount: Int) {
                    setAccessLimitValue(currentItemCount)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        // FOllOW 버튼 클릭
        followButton.setOnClickListener { onFollowButtonClick(it) }
        // 상대방 사용자의 리뷰 목록 불러오기
        loadFromIntent(intent)
        // Observed after loading starts. LiveData hands the latest value to a new active observer,
        // so a block result that arrived earlier still reaches onBlockStateChanged.
        observeViewModels()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The same instance is reused for another user. The profile, block state, follow state
        // and first page are reloaded for the new id.
        isFollowing = false
        binding.isFollow = isFollowing
        this.loadFromIntent(intent)
        loadFollowState()
    }

    /**
     * Only a match changes isFollowing. If the id is not in the list, the previous value is kept,
     * which is why onNewIntent resets it to false first.
     */
    private fun loadFollowState() {
        //팔로잉리스트 받아오기
        sessionHelper.getFollowingIds { followingIdList ->
            followingIdList.find { it == this@OtherUserReviewActivity.otherUserId }?.let {
                //followingIdList 에 otherUserId와 매치된적이 있을경우
                isFollowing = FollowManager.create(it)
                binding.isFollow = isFollowing
            }
        }
    }

    /**
     * A null intent or a missing extra gives a null id, and loadOtherUser then finishes the
     * activity.
     */
    private fun loadFromIntent(intent: Intent?) {
        otherUserId = intent?.getStringExtra("otherUserId")
        // 상대방 리뷰 목록
        this.loadOtherUser(otherUserId)

        setSavedArguments(bundleOf(
            "screen_item_id" to otherUserId
        ))
    }

    /**
     * 상대방 사용자 정보 및 차단 여부 조회
     */
    private fun loadOtherUser(otherUserId: String?) {
        if (otherUserId == null) {
            finishWithError()
            return
        }
        // Exposed to the layout through data binding.
        binding.otherUserId = otherUserId
        // Each call makes its own spinner, and both callbacks dismiss it.
        val loadingSpinner = LoadingSpinner.create(this)
        reviewRepository.getOtherUserProfile(otherUserId).enqueueWith(
            { otherUser ->
                loadingSpinner.dismiss()
                nickname = otherUser.nickname
                // The first page of reviews is requested only on profile success. After a failure
                // the list stays as it was and only the network error is shown.
                setAccessLimitValue(0)
            },
            {
                loadingSpinner.dismiss()
                showNetworkError()
            }
        )
        // Runs right away, whatever the profile result. The answer arrives through blockState and
        // onBlockStateChanged.
        blockViewModel.checkIsBlockedOtherUser(otherUserId.toInt())
    }

    private fun observeViewModels() {
        blockViewModel.blockState().observe(this) {
            onBlockStateChanged(it)
        }

        // getContentIfNotHandled yields the content once, so an error message shows only once per
        // event even after re-observation. The == true check treats null as no error.
        blockViewModel.tabEvents().observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                showErrorMessage()
            }
        }
    }

    /**
     * Blocked hides the swipe-refresh list and shows blockedLayout with the signed-in user's
     * nickname. Unblocked does the reverse. The toast uses the target's nickname, which is still
     * null if the profile has not loaded.
     */
    private fun onBlockStateChanged(isBlocked: Boolean) {
        if (isBlocked) {
            if (showBlockToast) {
                showToast(getString(R.string.other_user_blocked, nickname))
            }
            binding.myNickname = blockViewModel.user?.nickname
            binding.swipeRefresh.visibility = View.GONE
            binding.blockedLayout.visibility = View.VISIBLE
        } else {
            if (showBlockToast) {
                showToast(getString(R.string.other_user_un_blocked, nickname))
            }
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.blockedLayout.visibility = View.GONE
        }
    }

    /**
     * 리뷰 리스트 호출&페이징
     */
    fun setAccessLimitValue(currentItemCount: Int) {
        // currentItemCount is the server offset, and 0 means start over. With totalCount 120 and a
        // page size of 50, the adapter counts 50 and then 100, so isLoading clears and paging
        // continues. At 120 the count is no longer below totalCount, so isLoading stays true.
        isLoading = true
        val isFirst = currentItemCount == 0

        if (isFirst) {
            totalCount = 0
            recyclerView.visibility = View.VISIBLE
            binding.tvNoReview.visibility = View.GONE
            // Both the local list and the adapter's own items are cleared before the first page
            // arrives, so old reviews are not mixed with the new ones.
            if (reviewList.size > 0) {
                reviewList.clear()
                (binding.otherUserReviewRecyclerView.adapter as? ReviewAdapter)?.let {
                    it.clearItems()
                    it.notifyDataSetChanged()
                }
            }
        }

        val loadingSpinner = LoadingSpinner.create(this)
        val userId = otherUserId ?: return
        // Each call attaches a new observer to the LiveData returned for this offset, with a page
        // size of 50, tied to this activity's lifecycle.
        reviewViewModel.observeUserReviews(userId.toInt(), currentItemCount, 50, reviewViewModel.isFeatureEnabled).observe(this) { response ->
            binding.swipeRefresh.isRefreshing = false
            loadingSpinner.dismiss()

            if (response.isSuccess) {
                // A success without data throws IllegalStateException here rather than showing an
                // empty list.
                val data = checkNotNull(response.data)

                data.reviews.let { items ->
                    ReviewStore.prepareList(items)
                    val uiModelItems = ReviewUiModel.toUiModels(items)

                    // Count, access limit and total label are read from the first page only. A
                    // missing count leaves totalCount at 0, so paging does not continue.
                    if (isFirst) {
                        data.count?.let {
                            totalCount = it.totalCount
                            accessLimit = it.accessLimit
                        }
                        (binding.otherUserReviewRecyclerView.adapter as? ReviewAdapter)?.setAccessLimit(accessLimit)
                        binding.tvTotalCount = formatCount(totalCount)
                    }
                    // Appended after the first-page reset, so later pages extend the list in
                    // server order.
                    reviewList.addAll(uiModelItems)

                    binding.otherUserReviewRecyclerView.adapter?.let {
                        it.notifyDataSetChanged()
                        updateEmptyState(it.itemCount)
                        if (totalCount > it.itemCount)
                            isLoading = false
                    }
                }
            } else {
                // Clearing the flag on failure lets a later scroll retry the same offset.
                isLoading = false
                showNetworkError()
            }
        }
    }

    /**' 리뷰 리스트 호출 End '*/

    /** ReviewListener on Start **/
    private val reviewListener = object : ReviewAdapter.ImpressionListener {
        // Forwards adapter impressions with their position so logReviewImpression can tag locked
        // items.
        override fun onImpression(position: Int, review: ReviewUiModel) {
            logReviewImpression(position, review.reviewId)
        }
    }

    /**
     * 리뷰 더보기 버튼 클릭
     */
    override fun onMoreMenuClick(adapter: ReviewAdapter, position: Int) {
        // A review missing from ReviewStore ends the handler silently. Edit and delete each repeat
        // their own permission check against the signed-in user and the writer.
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        val userId = blockViewModel.userId
        val writerId = review.writerId
        val productCode = review.productCode
        showNoticeDialog(
            this,
            userId,
            writerId,
            object : ReviewActions.NoticeCallback {
                override fun onEditClick() {
                    if (isEditPermitted(this@OtherUserReviewActivity, userId, writerId)) {
                        // Ggom reviews open their own write screen keyed by product code and
                        // review id. Other reviews reopen the regular write screen by review id.
                        val intent = if (review.isGgomReview) {
                            ggomReviewWriteIntent.createIntent(this@OtherUserReviewActivity, productCode, reviewId)
                        } else {
                            createReviewWriteIntent.createIntent(adapter.context, reviewId = review.reviewId)
                        }
                        this@OtherUserReviewActivity.startActivity(intent)
                    }
                }

                override fun onDeleteClick() {
                    // Ggom reviews are never deleted from here. A message dialog is shown instead
                    // of the confirmation.
                    if (review.isGgomReview) {
                        SimpleDialog(this@OtherUserReviewActivity)
                            .setMessage(this@OtherUserReviewActivity.getString(R.string.ggom_review_do_not_delete))
                            .show()
                    } else if (isDeletePermitted(this@OtherUserReviewActivity, userId, writerId)) {
                        // The delete request is sent only after the user confirms. Nothing in this
                        // handler changes reviewList.
                        this@OtherUserReviewActivity.showConfirmDialogWithCallback(this@OtherUserReviewActivity) { _, _, _ ->
                            reviewViewModel.deleteReview(reviewId)
                        }
                    }
                }
            }
        )
    }

    /**
     * 리뷰 닫기 클릭
     */
    override fun onReviewExpandChanged(adapter: ReviewAdapter, position: Int, isExpanded: Boolean) {
        // Only logs. Expanding sends REVIEW_EXPAND, and collapsing sends a UI_CLICK with the
        // collapse ui_name added to the same bundle.
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return

        val logBundle = Bundle().apply {
            this.putInt("index", position)
            this.putInt("item_id", review.reviewId)
        }

        if (isExpanded) {
            logEvent(LogEventType.REVIEW_EXPAND, logBundle)
        } else {
            with(logBundle) {
                this.putString("ui_name", "review_item_collapse")
                logEvent(LogEventType.UI_CLICK, logBundle)
            }
        }
    }

    /**
     * 리뷰 작성 버튼 클릭
     */
    override fun onWriteReviewClick(adapter: ReviewAdapter, position: Int) {
        // Opens the write screen with no review id, which starts a new review rather than editing
        // one.
        logEvent(LogEventType.REVIEW_WRITE_BEGIN, bundleOf("ui_name" to "review_item_locked", "index" to position))
        val intent = createReviewWriteIntent.createIntent(this)
        startActivity(intent)
    }

    /**
     * 링크 버튼 클릭
     */
    override fun onLinkClick(adapter: ReviewAdapter, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        // Reviews without a link URL ignore the click.
        review.linkUrl?.let {
            openLink(this, it)
        }
    }

    /**
     * 스크랩 버튼 클릭 Start
     */
    override fun onScrapClick(adapter: ReviewAdapter, itemView: View, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        val userId = blockViewModel.userId
        val writerId = review.writerId
        val logBundle = Bundle().apply {
            this.putInt("index", position)
            this.putInt("item_id", reviewId)
        }
        // The log is sent before the permission check, so denied taps are logged too.
        if (review.isScrapped) {
            logBundle.putString("ui_name", "review_item_scrap_remove_btn")
            logBundle.putString("event_name_hint", "review_scrap_remove")
            logEvent(LogEventType.UI_CLICK, logBundle)
        } else {
            logEvent(LogEventType.REVIEW_SCRAP, logBundle)
        }

        if (isScrapPermitted(this, userId, writerId)) {
            val loading = LoadingSpinner.create(this)
            // Sends the desired new state, the opposite of isScrapped. On success the callback
            // flips the item's scrap UI.
            reviewViewModel.observeReviewScrap(reviewId, !review.isScrapped)
                    .observe(this) { result ->
                        loading.dismiss()
                        handleScrapResult(this, result, ReviewActions.ResultCallback { review.toggleScrap(itemView) })
                    }
        }
    }

    /**
     * 좋아요 버튼 클릭 Start
     */
    override fun onLikeClick(adapter: ReviewAdapter, itemView: View, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        val userId = blockViewModel.userId
        val writerId = review.writerId

        val logBundle = Bundle().apply {
            this.putInt("index", position)
            this.putInt("item_id", review.reviewId)
        }

        if (review.isLiked) {
            logBundle.putString("ui_name", "review_item_like_remove_btn")
            logBundle.putString("event_name_hint", "review_like_remove")
            logEvent(LogEventType.UI_CLICK, logBundle)
        } else {
            logEvent(LogEventType.REVIEW_LIKE, logBundle)
        }

        if (isLikePermitted(this, userId, writerId)) {
            val loading = LoadingSpinner.create(this)
            // Unlike scrap, this passes the current liked state, not the target state. The item's
            // like UI flips through the callback.
            reviewViewModel.loadLikeState(reviewId, review.isLiked)
                    .observe(this) { result ->
                        loading.dismiss()
                        handleLikeResult(result, ReviewActions.ResultCallback { review.toggleLike(itemView) })
                    }
        }
    }

    /**
     * 신고 버튼 클릭 Start
     */
    override fun onAccuseClick(adapter: ReviewAdapter, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        val userId = blockViewModel.userId
        val logBundle = Bundle().apply {
            this.putString("ui_name", "review_item_accuse_btn")
            this.putInt("item_id", reviewId)
        }
        logEvent(LogEventType.UI_CLICK, logBundle)

        if (isAccusePermitted(this, userId, review.writerId)) {
            // Reasons are fetched from the server each time. The chosen reason's index is sent by
            // showAccuseMenu.
            reviewViewModel.accuseReviewOptions().observe(this) { result ->
                showAccuseOptions(this, result, reviewId, PopupDialogs.AccuseCallback { targetId, reasons ->
                    showAccuseMenu(targetId, reasons)
                })
            }
        }
    }

    /**
     * 해당 제품 상세 페이지 이동
     */
    override fun onProductClick(adapter: ReviewAdapter, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        val logBundle = Bundle().apply {
            this.putString("item_type", "product")
            this.putInt("item_id", review.productId)
        }
        logEvent(LogEventType.PRODUCT_CLICK, logBundle)

        val intent = createProductDetailIntent.createIntent(this, review.productCode)
        // REORDER_TO_FRONT brings an existing product detail activity forward instead of stacking
        // a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    /**
     * 사용자 상세 이동
     */
    override fun onUserClick(adapter: ReviewAdapter, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        // Reviews without a writer user id do nothing.
        val otherUserId = review.userId ?: return
        openUserProfile(this, otherUserId)
    }

    override fun onReviewClick(adapter: ReviewAdapter, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return
        val productCode = review.productCode
        // Edit-locked reviews open the detail screen. Other reviews open the write screen, split
        // between ggom and regular as in onEditClick.
        if (review.isEditLocked) {
            val intent = createReviewDetailIntent.createIntent(this, reviewId, scrollToComment = false)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        } else {
            startActivity(
                if (review.isGgomReview) ggomReviewWriteIntent.createIntent(this, productCode, reviewId)
                else createReviewWriteIntent.createIntent(this, reviewId = review.reviewId)
            )
        }
    }

    override fun onCommentClick(adapter: ReviewAdapter, position: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return

        val logBundle = Bundle().apply {
            this.putString("ui_name", "review_item_comment")
            this.putInt("index", position)
            this.putInt("item_id", review.reviewId)
        }

        logEvent(LogEventType.REVIEW_VIEW, logBundle)

        // Same detail screen as onReviewClick, but asked to scroll to the comments.
        createReviewDetailIntent.createIntent(this, reviewId, scrollToComment = true).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
    }


    override fun onPhotoClick(adapter: ReviewAdapter, position: Int, imagePosition: Int) {
        val reviewId = adapter.getReviewId(position)
        val review = ReviewStore.find(reviewId) ?: return

        val logBundle = Bundle().apply {
            this.putString("event_name_hint", "review_photo_view")
            this.putString("ui_name", "review_item_photo_item")
            // Position and photo index are joined as text. For example, the second photo of the
            // fourth item logs "3:1".
            this.putString("index", "$position:$imagePosition")
            this.putInt("item_id", review.reviewId)
        }
        logEvent(LogEventType.UI_CLICK,logBundle)

        // photos[imagePosition] throws if the adapter reports an index beyond the review's photo
        // list.
        val intent = createReviewPhotoGallerySlideIntent.createIntent(this,
            photoUrl = review.photos[imagePosition].url,
            position = imagePosition,
            productCode = review.productCode,
            reviewId = review.reviewId,
            photos = review.photos.map { toGalleryPhoto(it, review.reviewId) })

        startActivity(intent)
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads from offset 0, which clears the list first.
        setAccessLimitValue(0) //새로고침
    }

    override fun onResume() {
        super.onResume()

        // The first resume after onCreate is skipped. Later resumes either reload everything or
        // just redraw, depending on what ReviewStore reports.
        if (skipResumeRefresh) {
            skipResumeRefresh = false
        } else {
            if (ReviewStore.isReloadNeeded()) {
                setAccessLimitValue(0)
            } else if (ReviewStore.hasPendingUpdate()) {
                binding.otherUserReviewRecyclerView.adapter?.let {
                    it.notifyDataSetChanged()
                    updateEmptyState(it.itemCount)
                }
            }

            // Refreshes the follow manager only on later resumes, not on the first one.
            sessionHelper.refresh()
        }
        // Both store flags are reset on every resume, including the skipped first one.
        ReviewStore.run {
            setPaused(false)
            setPendingRefresh(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared again in onResume, so the store sees this screen as paused only while it is in
        // the background.
        ReviewStore.setPaused(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager created at construction.
        sessionHelper.release()
    }

    // region View Event Handlers

    fun onFollowButtonClick(view: View) {
        // Logging happens before the id and permission checks, so a tap that does nothing is still
        // logged.
        val userId = blockViewModel.userId
        val logBundle = Bundle().apply {
            this.putString("item_id", otherUserId)
        }
        if (isFollowing) {
            logBundle.putString("ui_name", "header_unfollow_btn")
            logBundle.putString("event_name_hint", "user_unfollow")
            logEvent(LogEventType.UI_CLICK, logBundle)
        } else {
            logBundle.putString("ui_name", "header_follow_btn")
            logEvent(LogEventType.USER_FOLLOW, logBundle)
        }

        val otherId = otherUserId ?: return
        if (!isFollowPermitted(this, userId, otherId)) {
            return
        }
        val loadingSpinner = LoadingSpinner.create(this)
        // The request matches the current state, and isFollowing flips only after a successful
        // result. A failure leaves the button unchanged.
        val followResult = if (isFollowing) {
            reviewViewModel.unfollowUser(sessionHelper, otherId) //팔로우취소
        } else {
            reviewViewModel.followUser(sessionHelper, otherId) //유저 팔로우
        }
        followResult.observe(this) { result ->
            loadingSpinner.dismiss()
            if (result.isSuccess) {
                isFollowing = !isFollowing
                binding.isFollow = isFollowing
            }
        }
    }

    // endregion

    private fun confirmBlock() {
        showConfirmDialog(
            R.string.alert_other_user_blocking,
            positiveRes = R.string.valrazo_yes,
            negativeRes = R.string.valrazo_no
        ) { confirmed ->
            if (confirmed) {
                // Both ids are converted with toInt(), so non-numeric ids throw here.
                otherUserId?.let { targetId ->
                    val request = BlockRequest(blockViewModel.userId.toInt(), targetId.toInt())
                    blockViewModel.blockUser(blockViewModel.userId, request)
                }
            }
        }
    }

    private fun confirmUnblock() {
        showConfirmDialog(
            R.string.alert_other_user_un_blocking,
            positiveRes = R.string.valrazo_yes,
            negativeRes = R.string.valrazo_no
        ) { confirmed ->
            if (confirmed) {
                // Only the signed-in user's id is passed. The result comes back through
                // blockState.
                blockViewModel.unblockUser(blockViewModel.userId)
            }
        }
    }

    private fun showAccuseMenu(targetId: Int, list: List<String>) {
        // The tapped item's index, not its text, is sent as the report reason for the review.
        createMenuPopup(this, list) { popup, _, index ->
            popup.dismiss()
            reviewViewModel.accuseReview(targetId, index)
        }
    }

    private fun showBlockMenu(list: List<String>) {
        // The menu holds only the block entry, so any tap opens the block options. Confirming
        // there closes the popup and asks once more before blocking.
        createMenuPopup(this, list) { popup, _, _ ->
            showBlockOptions(this) { _, _, _ ->
                popup.dismiss()
                confirmBlock()
            }
        }
    }

    private fun logProductImpression(productId: Int) {
        logEvent(LogEventType.PRODUCT_IMPRESSION, bundleOf("item_id" to productId, "item_type" to "product"))
    }

    private fun logReviewImpression(position: Int, reviewId: Int) {
        // Positions that ReviewUiModel.isLocked marks as locked under the current accessLimit are
        // logged with the locked ui_name.
        val uiName = if (ReviewUiModel.isLocked(accessLimit, position)) "review_item_locked" else "review_item"
        val logBundle = Bundle().apply {
            this.putInt("index", position)
            this.putInt("item_id", reviewId)
            this.putString("ui_name", uiName)
        }
        logEvent(LogEventType.REVIEW_IMPRESSION, logBundle)
    }

    private fun updateEmptyState(fetchedCount: Int) {
        // Zero items hides the list and shows the no-review text. Any item count does the reverse.
        val isEmptyState = fetchedCount == 0
        recyclerView.visibility = if (isEmptyState) View.GONE else View.VISIBLE
        binding.tvNoReview.visibility = if (isEmptyState) View.VISIBLE else View.GONE
    }


    companion object

    class IntentFactory : CreateOtherUserReviewIntent {
        /**
         * The extra key must match the one loadFromIntent reads, or the activity finishes at once.
         */
        override fun createIntent(context: Context, otherUserId: String): Intent {
            val intent = Intent(context, OtherUserReviewActivity::class.java)
            intent.putExtra("otherUserId", otherUserId)
            return intent
        }
    }
}
