/*
 * Shows the user's pigment upload history as a paged list and routes taps to other screens through
 * injected navigators. onCreate builds the binding, then wires the adapter, toolbar, buttons and
 * RecyclerView before it starts loading and observing the view model. The adapter must exist
 * before setupRecyclerView assigns it, and PigmentHistoryItemDecoration casts the RecyclerView
 * adapter to PigmentHistoryAdapter. The view model owns the paging state: the scroll listener
 * reads its isLoading and isLastPage and asks it for more pages. Its LiveData feeds the list, the
 * empty flag, write navigation and one-shot dialog events.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewModel
import app.productdetail.databinding.ActivityPigmentHistoryBinding
import history.PigmentHistory
import app.intent.AlarmIntentFactory
import app.intent.CodeIntentFactory
import app.intent.IngredientNavigator
import app.intent.LoungeNavigator
import app.intent.ReviewListIntentFactory
import app.intent.SearchHomeIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.common.custom.PagingScrollListener
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper as DialogBuilder
import kr.co.dralero.valrazo.presentation.impression.trackImpression
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.setTitle
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.setupNavigation
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter.PigmentHistoryAdapter
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel.PigmentHistoryViewModel
import kr.co.dralero.valrazo.presentation.pigment.model.ChildSkinTone
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentReviewWriter
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentTextReview
import kr.co.dralero.valrazo.presentation.util.handleSearchFailed
import kr.co.dralero.valrazo.presentation.util.setupRootView
import pigment.PigmentSource
import kr.co.dralero.valrazo.R
import review.PigmentReviewTextEntity

class PigmentHistoryActivity : Hilt_PigmentHistoryActivity() {
    private fun initHistoryAdapter() {
        // The four lambdas handle, in order: opening an ingredient screen for the tapped item,
        // opening the lounge, opening the review detail and opening the image gallery at a tapped
        // index.
        historyAdapter = PigmentHistoryAdapter({
            startActivity(createProductInformationIntent.openIngredient(this@PigmentHistoryActivity, it))
        }, {
            startActivity(createQuestionIntent.openLounge(this@PigmentHistoryActivity)
                    .apply {
                        // Reorder-to-front brings an existing lounge activity in the task forward
                        // instead of stacking a new copy.
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    })
        }, {
            openReviewDetail(it)
        }, { history, i ->
            openImageSlideGallery(history, i)
        })
    }

    private fun scrollToTop() {
        binding.rvHistory.scrollToPosition(0)
    }

    private fun initImpressionLogging() {
        // The tracker callback logs a UI impression named pigment_image_event_join_history for
        // this screen's root view.
        trackImpression(binding.root) {
            logEvent(
                    this,
                    LogEvent.EventType.UI_IMPRESSION,
                    bundleOf("ui_name" to "pigment_image_event_join_history")
            )
        }
    }

    private fun observeDialogEvents() {
        viewModel.event.observe(this) { event ->
            event.getContentIfNotHandled()?.let { baseEvent ->
                when (baseEvent) {
                    is PigmentHistoryViewModel.BlackListErrorEvent -> {
                        // Blacklist and upload-count errors close this screen when the user
                        // confirms, while ErrorMessageEvent only dismisses the dialog.
                        DialogBuilder(this)
                                .setTitle(R.string.black_list_error_message_title)
                                .setMessageRes(R.string.black_list_error_message)
                                .setConfirmButton(R.string.check) { _, _, _ -> finish() }
                                .show()
                    }
                    is PigmentHistoryViewModel.UploadCountErrorEvent -> {
                        DialogBuilder(this)
                                .setTitle(R.string.upload_count_error_message_title)
                                .setMessageRes(R.string.upload_count_error_message)
                                .setConfirmButton(R.string.check) { _, _, _ -> finish() }
                                .show()
                    }
                    is PigmentHistoryViewModel.ErrorMessageEvent -> {
                        DialogBuilder(this)
                                .setTitle(viewModel.errorTitle)
                                .setMessageText(viewModel.errorMessage)
                                .setConfirmButton(R.string.check) { dialog, _, _ -> dialog.dismiss() }
                                .show()
                    }
                    is BaseViewModel.SearchFailedEvent -> handleSearchFailed(this)
                }
            }
        }
    }

    private fun setupWriteButton() {
        binding.setOnWriteClickListener {
            viewModel.onWriteClick()
        }
    }

    private fun setScrollToTopListener() {
        binding.btnScrollToTop.setOnClickListener { scrollToTop() }
    }

    /**
     * Builds an explicit intent for this activity so other modules can open it through the
     * SearchHomeIntentFactory interface.
     */
    class IntentFactory : SearchHomeIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, PigmentHistoryActivity::class.java)
        }
    }

    private lateinit var binding: ActivityPigmentHistoryBinding

    private var screenName: String? = null

    override fun getScreenName(): String? = screenName

    override fun getToolbar(): Toolbar = binding.toolbarWrapper.toolbar

    private lateinit var historyAdapter: PigmentHistoryAdapter

    @Inject
    lateinit var createPigmentReviewWriteIntent: AlarmIntentFactory

    @Inject
    lateinit var createProductInformationIntent: IngredientNavigator

    @Inject
    lateinit var createQuestionIntent: LoungeNavigator

    @Inject
    lateinit var createPigmentImageSlideGalleryIntent: ReviewListIntentFactory

    @Inject
    lateinit var createPigmentReviewDetailActivity: CodeIntentFactory

    private val viewModel by viewModels<PigmentHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned first because every setup step below reads it; setting
        // lifecycleOwner lets layout expressions observe LiveData.
        binding = DataBindingUtil.setContentView<ActivityPigmentHistoryBinding>(
                this, R.layout.activity_pigment_history
        ).apply {
            lifecycleOwner = this@PigmentHistoryActivity
        }.also {
            it.root.setupRootView()
        }

        // Runs before setupRecyclerView, which reads the lateinit historyAdapter and would throw
        // if it were unset.
        initHistoryAdapter()
        setupToolbar()
        setupWriteButton()
        setScrollToTopListener()
        setupRecyclerView()
        initImpressionLogging()
        // Loading starts before the observers are attached; LiveData still delivers the latest
        // value once they subscribe.
        loadHistory()
        observeHistoryList()
        observeEmptyState()
        observeWriteNavigation()
        observeDialogEvents()
    }

    private fun observeWriteNavigation() {
        viewModel.navigateToWrite.observe(this) {
            // Navigates only on true, so a false value posted to reset the flag opens nothing.
            if (it) {
                val intent = createPigmentReviewWriteIntent.createIntent(this@PigmentHistoryActivity)
                startActivity(intent)
            }
        }
    }

    private fun observeHistoryList() {
        viewModel.historyItems.observe(this) {
            historyAdapter.submitList(it)
        }
    }

    private fun observeEmptyState() {
        // The empty state follows histories, while the rows come from historyItems, so both must
        // be kept in step by the view model.
        viewModel.histories.observe(this) {
            binding.setIsEmpty(it.isEmpty())
        }
    }

    private fun loadHistory() {
        viewModel.loadHistories()
    }

    private fun openReviewDetail(pigmentHistory: PigmentHistory) {
        startActivity(createPigmentReviewDetailActivity.createIntent(this, pigmentHistory.reviewId))
    }

    /**
     * Turns every history item into a Pigment that shares the review's id, product, writer and
     * text, and differ only in image, category and skin tone. The capacity of 10 only sizes the
     * list initially.
     */
    private fun openImageSlideGallery(pigmentHistory: PigmentHistory, position: Int) {
        val pigments = pigmentHistory.items.mapTo(ArrayList(10)) {
            Pigment(pigmentHistory.reviewId, pigmentHistory.productId, it.imageUrl, PigmentReviewWriter.from(pigmentHistory.writer), PigmentCategory.from(it.category), ChildSkinTone.from(PigmentSource.from(it.skinTone.value)), PigmentTextReview.from(PigmentReviewTextEntity(pigmentHistory.reviewId, pigmentHistory.content, pigmentHistory.createdAt, pigmentHistory.status)))
        }
        // The gallery's skin tone is taken from the first item, so this needs at least one item.
        val pigmentSource = PigmentSource.from(pigmentHistory.items[0].skinTone.value)
        startActivity(createPigmentImageSlideGalleryIntent.createIntent(this, pigmentHistory.productId, position, false, ArrayList(pigments), pigmentSource, false, PigmentReviewProductEntity(pigmentHistory.productId, pigmentHistory.productName, pigmentHistory.brandName, pigmentHistory.productImageUrl), false))
    }

    private fun setupRecyclerView() {
        binding.rvHistory.apply {
            adapter = historyAdapter
            // Null disables item change animations.
            itemAnimator = null
            addItemDecoration(itemDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The scroll-to-top button shows once the first visible row is past the top:
                    // position 0 hides it, and position 3 shows it. The cast assumes a
                    // LinearLayoutManager.
                    binding.btnScrollToTop.visibility = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition().let {
                                if (it > 0) View.VISIBLE else View.GONE
                            }
                }
            })
            addOnScrollListener(scrollListener)
        }
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setTitle(getString(R.string.pigment_upload_history_toolbar_title))
            setupNavigation()
        }
    }

    private val itemDecoration = PigmentHistoryItemDecoration()

    /**
     * Returning true from isLoading while a page is in flight or the last page is loaded stops
     * further loadMore calls. The page argument is ignored because the view model tracks paging
     * itself.
     */
    private val scrollListener = object : PagingScrollListener(2) {
        override fun isLoading(): Boolean {
            return viewModel.isLoading || viewModel.isLastPage
        }

        override fun loadMore(page: Int) {
            viewModel.loadMore()
        }
    }
}
