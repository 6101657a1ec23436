/*
 * Builds the ValraZo Plus list screen in code and fills it from ValraZoPlusViewModel. The
 * collection to show comes from the launching intent, falling back to every content, and is passed
 * with each page request. A page is requested at an offset equal to the number of content rows
 * already listed and is appended; offset 0 replaces the list. The view model also drives the cart
 * count, the banner rows and the empty-state text, while the ValraZoPlusListView callbacks come
 * down to opening a content, clearing the list and toggling the more button.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.intent.CreateValraZoPlusIntent
import app.intent.CreateValrazoPlusContentIntent
import app.intent.LoginIntentFactory
import contents.HwahaePlusBanner
import contents.HwahaePlusContent
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.hwahaeplus.model.AllCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.data.hwahaeplus.model.EditorCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.ValraZoPlusCollection
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.LinkRouter
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.EXTRA_VALRAZO_PLUS_COLLECTION
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/** The activity component's entry for ValraZoPlusActivity (HiltValraZoPlusActivity). */
interface ValraZoPlusActivityComponent {
    fun injectValraZoPlusActivity(activity: ValraZoPlusActivity)
}

/**
 * The ValraZo Plus list (the hwahaeplus link, theme= / editor=): the banners, each opening its link
 * through the link navigator; the cart with its count; the contents of the collection the intent
 * names (every content when none), a page at a time from the server, each opening the content. An
 * editor's collection also opens that editor's page.
 */
class ValraZoPlusActivity : HiltValraZoPlusActivity(), ValraZoPlusListView {

    /** Opens the cart (the component's cart intent). */
    lateinit var loginIntentFactory: LoginIntentFactory

    lateinit var createValrazoPlusContentIntent: CreateValrazoPlusContentIntent

    lateinit var linkNavigator: LinkNavigator

    lateinit var brazeManager: BrazeManager

    lateinit var linkRouter: LinkRouter

    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: ValraZoPlusViewModel by viewModels()

    /**
     * Read once on first use; a missing extra, or one of another type, gives AllCollection, which
     * is what IntentFactory's intents lead to since they carry no extra.
     */
    private val collection: ValraZoPlusCollection by lazy {
        intent.getSerializableExtra(EXTRA_VALRAZO_PLUS_COLLECTION) as? ValraZoPlusCollection ?: AllCollection()
    }

    private lateinit var bannerList: LinearLayout
    private lateinit var contentList: LinearLayout
    private lateinit var cartButton: Button
    private lateinit var moreButton: Button
    private lateinit var emptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        // The label is set later by the uiState collector below.
        cartButton = Button(this).apply {
            setOnClickListener { startActivity(loginIntentFactory.createIntent(this@ValraZoPlusActivity)) }
        }
        column.addView(cartButton)
        (collection as? EditorCollection)?.let { editorCollection ->
            column.addView(Button(this).apply {
                text = "에디터 보기"
                // The editor page gets an Editor built from the collection's id alone, its other
                // fields empty, null or false.
                setOnClickListener {
                    startActivity(
                        ValraZoPlusEditorDetailActivity.IntentFactory().createIntent(
                            this@ValraZoPlusActivity,
                            Editor(editorCollection.id, "", null, null, false),
                        ),
                    )
                }
            })
        }
        bannerList = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(bannerList)
        // Stays visible until the empty observer says otherwise.
        emptyText = TextView(this).apply { text = "콘텐츠가 없습니다" }
        column.addView(emptyText)
        contentList = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(contentList)
        moreButton = Button(this).apply {
            text = "더보기"
            // The child count is the offset of the next page: with 20 rows listed, the next
            // request starts at 20.
            setOnClickListener { loadPage(contentList.childCount) }
        }
        column.addView(moreButton)
        setContentView(ScrollView(this).apply { addView(column) })

        lifecycleScope.launch {
            // Each emission rewrites the label with the current cart count, for as long as the
            // activity's lifecycle scope runs.
            viewModel.uiState.collect { state -> cartButton.text = "장바구니 ${state.count}" }
        }
        // showEmptyState also clears the list, so an empty result removes rows left from an
        // earlier page.
        viewModel.empty.observe(this) { empty -> if (empty) showEmptyState() else emptyText.visibility = TextView.GONE }
        viewModel.observeCartState()
        // A failed banner load leaves the current banner rows as they are; on success they are
        // rebuilt from viewModel.banners, keeping only HwahaePlusBanner entries.
        viewModel.loadBanners().observe(this) { result ->
            if (result.isSuccess) {
                bannerList.removeAllViews()
                viewModel.banners.filterIsInstance<HwahaePlusBanner>().forEach { bannerList.addView(bannerView(it)) }
            }
        }
        // Offset 0 makes loadPage clear the list before adding.
        loadPage(0)
    }

    /** Page of the collection from [currentItemCount]; the first page replaces the list, an empty page ends it. */
    private fun loadPage(currentItemCount: Int) {
        // Disables the more button while the page is in flight, so a second tap cannot request the
        // same offset twice.
        setRefreshing(true)
        viewModel.loadProducts(currentItemCount, collection).observe(this) { result ->
            setRefreshing(false)
            // A result without data only re-enables the button and keeps the list.
            val page = result.data ?: return@observe
            if (currentItemCount == 0) clearItems()
            page.filterIsInstance<HwahaePlusContent>().forEach { contentList.addView(contentView(it)) }
            // Runs after setRefreshing(false), so an empty page leaves the button disabled and
            // ends paging.
            moreButton.isEnabled = page.isNotEmpty()
        }
    }

    private fun bannerView(banner: HwahaePlusBanner): TextView = TextView(this).apply {
        setPadding(0, 16, 0, 16)
        text = banner.linkUrl.orEmpty()
        // A banner without a link shows empty text and does nothing when tapped.
        setOnClickListener { banner.linkUrl?.let { linkNavigator.openLink(this@ValraZoPlusActivity, it) } }
    }

    private fun contentView(content: HwahaePlusContent): TextView = TextView(this).apply {
        setPadding(0, 24, 0, 24)
        // The tag keeps the content on its row.
        tag = content
        // A null title or subtitle is dropped, so a content with only a title shows one line.
        text = listOfNotNull(content.title, content.subTitle).joinToString("\n")
        setOnClickListener { onItemClicked(content) }
    }

    override fun onItemClicked(plusItem: player.metrics.PlusItem) {
        val content = plusItem as? HwahaePlusContent ?: return
        // Until the factory field has been set, a tap does nothing instead of throwing.
        if (::createValrazoPlusContentIntent.isInitialized) {
            startActivity(createValrazoPlusContentIntent.createIntent(this, content.index))
        }
    }

    override fun onItemBookmarked(plusItem: player.metrics.PlusItem) = Unit

    override fun onItemDeleted(plusItem: player.metrics.PlusItem) = Unit

    override fun onItemDismissed(plusItem: player.metrics.PlusItem) = Unit

    override fun onItemExposed(plusItem: player.metrics.PlusItem) = Unit

    override fun onItemLiked(plusItem: player.metrics.PlusItem) = Unit

    /**
     * Selecting and clicking open the content alike; the other list callbacks do nothing.
     */
    override fun onItemSelected(plusItem: player.metrics.PlusItem) = onItemClicked(plusItem)

    override fun onItemShared(plusItem: player.metrics.PlusItem) = Unit

    override fun setRefreshing(refreshing: Boolean) {
        moreButton.isEnabled = !refreshing
    }

    override fun updateItemState(plusItem: player.metrics.PlusItem, showCheckBox: Boolean) = Unit

    override fun clearItems() {
        contentList.removeAllViews()
    }

    override fun showEmptyState() {
        clearItems()
        emptyText.visibility = TextView.VISIBLE
    }

    /** The ValraZo Plus list, as the hwahaeplus links and the home's plus section open it. */
    class IntentFactory : CreateValraZoPlusIntent {
        /**
         * Carries no collection extra, so the screen opens on every content.
         */
        override fun createIntent(context: Context): Intent = Intent(context, ValraZoPlusActivity::class.java)
    }
}
