/*
 * Shows a product's pigment photos in a three-column grid, with a row of category tabs and a row
 * of skin-tone tabs, and keeps the tabs and the scroll position in step. Categories and gallery
 * items arrive through the view model's LiveData. Choosing a category tab scrolls the grid to that
 * group's first item, and the scroll listener moves the tab highlight back to whichever group is
 * on screen. The shared flag isSkinToneTabSwitching stops the listener from overriding a tab that
 * was just chosen. Tapping a photo opens a slide gallery over the photo items only, and an
 * optional request dialog is posted three seconds after each resume.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import app.productdetail.databinding.ActivityPigmentImageGalleryBinding as PigmentImageGalleryBinding
import pigment.group.PigmentViewTypeEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType as LogEvent
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.productdetail.pigment.adapter.PigmentGalleryAdapter
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.util.TabLayoutUtils
import kr.co.dralero.valrazo.presentation.util.applyEdgeToEdge
import app.intent.EventContentIntentFactory
import app.intent.PigmentReviewIntentFactory
import app.intent.ReviewListIntentFactory
import pigment.PigmentSource

/**
 * Hilt injects the two intent factories below; both are lateinit and must not be touched before
 * injection has run.
 */
class PigmentImageGalleryActivity : Hilt_PigmentImageGalleryActivity() {
    private val viewModel: PigmentImageGalleryViewModel by viewModels()

    /**
     * Created on first use and bound to the main looper, so the delayed dialog runs on the UI
     * thread; onPause and onDestroy clear every pending callback it holds.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    @Inject
    lateinit var createPigmentImageSlideGalleryIntent: ReviewListIntentFactory
    @Inject
    lateinit var createEventContentIntent: EventContentIntentFactory

    /**
     * Casts on every read and is valid only after setupGallery has installed the
     * GridLayoutManager.
     */
    private val layoutManager: GridLayoutManager
        get() = binding.recyclerView.layoutManager as GridLayoutManager

    private var screenName = "pigment_photo_collection"

    /**
     * Fires for programmatic scrolls as well as user drags, including those started by
     * scrollToGroup.
     */
    private val scrollListener = View.OnScrollChangeListener { _, _, _, _, _ ->
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        // 첫 번째로 보이는 아이템보다 뒤에서 시작하는 첫 카테고리의 바로 앞 카테고리가 현재 카테고리
        val nextCategoryIndex = viewModel.categoryPositions.indexOfFirst { it.itemPosition > firstVisiblePosition }
        // The first layout (before the photos arrive) reports a scroll too; there is no category yet.
        val lastCategory = viewModel.categoryPositions.lastOrNull() ?: return@OnScrollChangeListener
        // The current group is the one just before the first category starting after the top
        // visible item. With category positions 0, 10 and 25 and the top item at 12, the search
        // finds index 2 and the group is 1. With the top item at 30, nothing is found, so the size
        // 3 minus one gives the last group, 2.
        val groupIndex = (if (nextCategoryIndex < 0) viewModel.categoryPositions.size else nextCategoryIndex) - 1
        // Skipped while a tab-driven scroll is settling, so the chosen tab stays highlighted; also
        // skipped when the group has not changed, to avoid redrawing the tabs on every pixel.
        if (!isSkinToneTabSwitching && currentGroupIndex != groupIndex) {
            selectTabAt(groupIndex)
            currentGroupIndex = groupIndex
        }
        // 맨 위에서는 첫 탭을, 갤러리 맨 하단에 다다르면 마지막 카테고리 Tab을 선택해준다.
        viewModel.pigmentItems.value?.let { items ->
            val lastItemIndex = items.size - 1
            // These override the group result at the edges: the top of the list always highlights
            // the first tab, and reaching the bottom highlights the last category even when it is
            // too short to reach the top of the screen.
            when {
                firstVisiblePosition == 0 -> selectTabAt(0)
                lastItemIndex == lastCompletelyVisiblePosition && !isSkinToneTabSwitching -> {
                    currentGroupIndex = viewModel.categoryPositions.indexOf(lastCategory)
                    selectTabAt(currentGroupIndex)
                }
            }
        }
        binding.btnScrollToTop.visibility = if (firstVisiblePosition > 0) View.VISIBLE else View.GONE
        // Cleared at the end of every callback, so a tab selection suppresses syncing for just the
        // first scroll callback after it.
        isSkinToneTabSwitching = false
    }

    private val itemDecoration = GalleryItemDecoration()

    /**
     * Each emission of requestPigmentDialogState reloads the pigments for this product, asking for
     * the "best_first" order only when the view model reports it enabled.
     */
    private fun observeRequestPigmentDialog() {
        viewModel.requestPigmentDialogState.observe(this) {
            if (viewModel.isBestFirstEnabled()) {
                viewModel.loadPigmentsSorted(productId, "best_first")
            } else {
                viewModel.loadPigmentsSorted(productId)
            }
        }

    }

    /**
     * Stays 0 until readIntentExtras runs, so onCreate must read the extras before loadPigments.
     */
    private var productId = 0

    private lateinit var binding: PigmentImageGalleryBinding
    private lateinit var galleryAdapter: PigmentGalleryAdapter

    // 카테고리 tab 선택으로 인한 scroll 일 때는 현재 tab 유지(true)
    private var isSkinToneTabSwitching = false

    /**
     * False means the next category-tab selection is not logged; the first selection and the
     * scroll-to-top selection are kept out of the analytics this way.
     */
    private var isFilterTabTracked = false

    /**
     * Same rule as isFilterTabTracked, for the skin-tone row; the automatic and observer-driven
     * selections clear it first.
     */
    private var isSkinToneTracked = false

    /**
     * Index of the category tab last highlighted by scrolling; compared in the scroll listener to
     * skip repeated updates.
     */
    private var currentGroupIndex = 0

    /**
     * Needed to open the slide gallery; when it is null, photo taps do nothing.
     */
    private var pigmentReviewProduct: PigmentReviewProductEntity? = null

    /**
     * Skin tone passed in the intent; applied once on the first skin-tone tab selection, then set
     * to null.
     */
    private var skinToneType: PigmentSource? = null

    private var showRequestPigmentDialog = false

    /**
     * Order matters: the extras give productId to the loads, the tab listeners are attached before
     * setupSkinToneTabs adds tabs, and setupGallery creates the adapter that observeGalleryItems
     * feeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PigmentImageGalleryBinding>(this, R.layout.activity_pigment_image_gallery).apply {
            lifecycleOwner = this@PigmentImageGalleryActivity
        }.also {
            it.root.applyEdgeToEdge()
        }

        readIntentExtras(intent)
        setupToolbar()
        setupTabListeners()
        setupGallery()
        // Adding the first tab auto-selects it, which already runs the skin-tone listener once: it
        // sets ALL, refreshes the items, skips logging and applies any skin tone from the intent.
        setupSkinToneTabs()
        setupScrollToTopButton()

        loadPigments()
        loadSkinTones()

        observePigments()
        observeGalleryItems()
        observeSkinToneSelection()
        observeRequestPigmentDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        showRequestDialogIfNeeded()
    }

    /**
     * Posts the dialog 3000 ms later only when the intent asked for it and the view model has not
     * marked it shown; leaving the screen within those three seconds cancels the post, and the
     * next resume starts a fresh delay.
     */
    private fun showRequestDialogIfNeeded() {
        if (showRequestPigmentDialog && !viewModel.isRequestDialogShown) {
            mainHandler.postDelayed({
                showRequestDialog()
            }, 3000)
        }
    }

    /**
     * Marks the dialog shown in the view model before showing it, so later resumes do not post it
     * again.
     */
    private fun showRequestDialog() {
        if (isFinishing) return

        viewModel.setRequestDialogShown(true)
        RequestPigmentDialog.newInstance().apply {
            show(supportFragmentManager, RequestPigmentDialog::class.java.simpleName)
        }
    }

    /**
     * Selects the skin-tone tab whose text equals the selection's content; isSkinToneTracked is
     * cleared first so this programmatic choice is not logged as a click.
     */
    private fun observeSkinToneSelection() {
        viewModel.skinToneSelection.observe(this) { selectedSkinTone ->
            for (i in 0 until binding.tabSkinTone.tabCount) {
                val tab = binding.tabSkinTone.getTabAt(i)
                if (tab?.text == selectedSkinTone.content) {
                    isSkinToneTracked = false
                    binding.tabSkinTone.selectTab(tab)
                }
            }
        }
    }

    private fun observeGalleryItems() {
        viewModel.pigmentItems.observe(this) { galleryItems ->
            galleryAdapter.submitList(galleryItems)
            // Called after every submitted list, so the view model learns each time the gallery
            // contents change.
            viewModel.notifyGalleryChanged()
        }
    }

    /**
     * Each emission appends tabs; nothing removes existing ones, so a second emission adds a
     * second set of tabs.
     */
    private fun observePigments() {
        viewModel.pigmentCategoriesLiveData.observe(this) { groups ->
            addCategoryTabs(groups)
        }
    }

    private fun loadPigments() {
        viewModel.loadPigments(productId = productId)
    }

    private fun loadSkinTones() {
        viewModel.loadSkinTones()
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setTitle(getString(R.string.show_all_pigment_image))
            setup()
        }
    }

    override fun getToolbar2(): Toolbar? {
        return binding.toolbarWrapper.toolbar
    }

    private fun setupGallery() {
        // Index and slide list are built from view type 2 items only, so headers and other rows do
        // not shift photo positions. If any such item has no pigment, the whole click is dropped;
        // if the tapped pigment is not found, the index is -1.
        val onItemClick: (PigmentViewTypeEntity) -> Unit = onItemClick@{ galleryItem ->
            // 뷰 타입 2: 색조 이미지 아이템
            viewModel.pigmentItems.value?.filter { it.viewType == 2 }?.let { galleryItems ->
                val pigments: List<Pigment> = galleryItems.map { it.pigment ?: return@onItemClick }
                val currentPosition = pigments.indexOf(galleryItem.pigment)
                openSlideGalleryAt(productId, pigments, currentPosition)
                galleryItem.pigment?.let {
                    logPigmentClick(currentPosition, it)
                }
            }
        }

        // Opens the event page named by the feature flag "pigment_review_write_event_id" and logs
        // the button click.
        val onNotFoundPigmentClick = {
            startActivity(createEventContentIntent.createIntent(
                this,
                FeatureFlags.getValue("pigment_review_write_event_id"),
            ))
            EventLogger.log(
                this,
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "participate_pigment_review_event_btn",
                    "event_name_hint" to "pigment_review_event_entry_point"
                )
            )
        }

        galleryAdapter = PigmentGalleryAdapter(onItemClick, viewModel, onNotFoundPigmentClick)

        val galleryLayoutManager = GridLayoutManager(this, SPANS)
        // With SPANS at 3, view types 2 and 5 fill one cell each, three to a row; type 1 and every
        // other type fill a whole row.
        galleryLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val galleryType = galleryAdapter.getItemViewType(position)
                // 뷰 타입 2, 5는 한 칸, 나머지는 한 줄 전체를 차지한다.
                return when (galleryType) {
                    1 -> SPANS
                    2, 5 -> 1
                    else -> SPANS
                }
            }
        }

        binding.recyclerView.apply {
            adapter = galleryAdapter
            layoutManager = galleryLayoutManager
            setOnScrollChangeListener(scrollListener)
            addItemDecoration(itemDecoration)
            // With no item animator, list updates apply without change animations.
            itemAnimator = null
        }
    }

    /**
     * The keys and types here must match PigmentImageGalleryIntentFactory: the skin tone is read
     * back as a Serializable PigmentSource and the product entity as a Parcelable.
     */
    private fun readIntentExtras(intent: Intent?) {
        intent?.apply {
            productId = getIntExtra("productId", 0)
            pigmentReviewProduct = getParcelableExtra("pigmentReviewProduct")
            skinToneType = getSerializableExtra("skinTone") as? PigmentSource
            showRequestPigmentDialog = getBooleanExtra("showRequestPigmentDialog", false)
        }
        setSavedArguments(bundleOf("screen_item_id" to productId))
    }

    /**
     * The index is the position among photo items only, or -1 when the pigment was not found.
     */
    private fun logPigmentClick(position: Int, pigment: Pigment) {
        EventLogger.log(
            this,
            LogEvent.PIGMENT_CLICK,
            bundleOf(
                "ui_name" to "pigment_photo_item",
                "pigment_image_id" to pigment.imageId,
                "product_id" to productId,
                "index" to position,
                "filter_type" to pigment.category.name
            )
        )
    }

    /**
     * Reselecting a category tab behaves like selecting it, so tapping the current tab, or
     * selectAllTab while tab 0 is already selected, still scrolls back to the start of that group.
     */
    private fun setupTabListeners() {
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    logFilterTab(tab)
                    isSkinToneTabSwitching = true
                    tab?.also {
                        scrollToGroup(it.position)
                    }
                    tab?.let {
                        updateTabColors(it.position)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    logFilterTab(tab)
                    isSkinToneTabSwitching = true
                    tab?.also {
                        scrollToGroup(it.position)
                    }
                    tab?.let {
                        updateTabColors(it.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            }
        )

        binding.tabSkinTone.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Maps the tab text back to a PigmentSource, returns the category tabs to
                        // the first tab and rebuilds the gallery items for the new skin tone.
                        viewModel.setSkinToneType(PigmentSource.fromContent(it.text.toString()))
                        selectAllTab()
                        viewModel.refreshGalleryItems()
                        logSkinToneFilter(it.text.toString())
                        skinToneType?.let { skinTone ->
                            viewModel.applySkinTone(skinTone)
                            skinToneType = null // consume only first time
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            }
        )
    }

    /**
     * Logs only when the flag is already set, then sets it, so the first call after a reset goes
     * unrecorded.
     */
    private fun logSkinToneFilter(name: String) {
        if (isSkinToneTracked) {
            EventLogger.log(
                this,
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "pigment_skintone_filter",
                    "product_id" to productId,
                    "filter_type" to name
                )
            )
        }
        isSkinToneTracked = true
    }

    private fun logFilterTab(tab: TabLayout.Tab?) {
        if (isFilterTabTracked) {
            EventLogger.log(
                this,
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "pigment_detail_filter",
                    "product_id" to productId,
                    "filter_type" to tab?.text
                )
            )
        }
        isFilterTabTracked = true
    }

    /**
     * The tab order here, starting with ALL, is the order the observer searches by text.
     */
    private fun setupSkinToneTabs() {
        TabLayoutUtils.setupTabLayout(binding.tabSkinTone)
        binding.tabSkinTone.addTab(binding.tabSkinTone.newTab().setText(PigmentSource.ALL.content))
        binding.tabSkinTone.addTab(binding.tabSkinTone.newTab().setText(PigmentSource.SPRING_WARM.content))
        binding.tabSkinTone.addTab(binding.tabSkinTone.newTab().setText(PigmentSource.SUMMER_COOL.content))
        binding.tabSkinTone.addTab(binding.tabSkinTone.newTab().setText(PigmentSource.FALL_WARM.content))
        binding.tabSkinTone.addTab(binding.tabSkinTone.newTab().setText(PigmentSource.WINTER_COOL.content))
    }

    /**
     * Clears isFilterTabTracked so the programmatic jump to the first tab is not logged as a
     * filter click; the tab listener then scrolls to group 0.
     */
    private fun setupScrollToTopButton() {
        binding.btnScrollToTop.setOnClickListener {
            isFilterTabTracked = false
            selectAllTab()
        }
    }

    override fun getScreenTitle(): String {
        return screenName
    }

    private fun selectAllTab() {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    private fun addCategoryTabs(categories: List<PigmentCategory>) {
        categories.forEach { group ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(group.name)
            )
        }
    }

    /**
     * Places the group's first item at the very top of the grid; an index past the known
     * categories is ignored, as happens when tabs exist before the positions are computed.
     */
    private fun scrollToGroup(groupIndex: Int) {
        if (viewModel.categoryPositions.size > groupIndex) {
            layoutManager.scrollToPositionWithOffset(viewModel.categoryPositions[groupIndex].itemPosition, 0)
        }
    }

    /**
     * setScrollPosition only moves the indicator and tab text state without selecting the tab, so
     * no listener runs: no scroll, no log and no feedback loop with the scroll listener.
     */
    private fun selectTabAt(position: Int) {
        binding.tabLayout.setScrollPosition(position, 0f, true)
        updateTabColors(position)
    }

    /**
     * Colors the selected tab black and every other tab gray3, so only one tab looks active even
     * though the TabLayout's own selection may differ.
     */
    private fun updateTabColors(selectedPosition: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            if (i == selectedPosition) {
                TabLayoutUtils.updateTabColor(binding.tabLayout.getTabAt(i), true, ContextCompat.getColor(this, R.color.black))
            } else {
                TabLayoutUtils.updateTabColor(binding.tabLayout.getTabAt(i), false, ContextCompat.getColor(this, R.color.gray3))
            }
        }
    }

    private fun openSlideGalleryAt(productId: Int, pigments: List<Pigment>, position: Int) {
        pigmentReviewProduct?.let {
            startActivity(
                createPigmentImageSlideGalleryIntent.createIntent(
                    this,
                    productId,
                    position,
                    false,
                    ArrayList(pigments),
                    viewModel.selectedSkinTone, true,
                    it, false
                )
            )
        }
    }

    /**
     * Builds the intent this activity reads in readIntentExtras; the extra keys in both places
     * must stay identical.
     */
    class PigmentImageGalleryIntentFactory : PigmentReviewIntentFactory {
        override fun createIntent(
            context: Context,
            productId: Int,
            skinToneType: PigmentSource,
            pigmentReviewProduct: PigmentReviewProductEntity,
            showRequestPigmentDialog: Boolean
        ): Intent {
            return Intent(context, PigmentImageGalleryActivity::class.java).apply {
                putExtra("productId", productId)
                putExtra("skinTone", skinToneType)
                putExtra("pigmentReviewProduct", pigmentReviewProduct)
                putExtra("showRequestPigmentDialog", showRequestPigmentDialog)
            }
        }
    }

    companion object {
        private const val SPANS = 3
    }
}
