package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.intent.ContentIntentFactory
import app.intent.ShortcutIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent

/**
 * The search entrance: a top bar with back and a product/ingredient toggle, over the page the
 * toggle selects: the product search home (SearchProductEntranceFragment) or the ingredient
 * search (IngredientSearchEntranceFragment). Each page is created once and kept while the other
 * shows, so switching back keeps its state. The intent's content kind picks the first page.
 */
@AndroidEntryPoint
class SearchEntranceActivity : Hilt_SearchEntranceActivity() {

    @Inject
    lateinit var shortcutIntentFactory: ShortcutIntentFactory

    private var selectedToggleIndex by mutableIntStateOf(PRODUCT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kind = intent.getStringExtra(EXTRA_CONTENT_KIND)
        selectedToggleIndex = savedInstanceState?.getInt(STATE_TOGGLE)
            ?: if (kind == ContentIntentFactory.ContentKind.Ingredient.name) INGREDIENT else PRODUCT

        val topBar = ComposeView(this).apply {
            setContent {
                SearchEntranceTopBar(
                    toggles = TOGGLES,
                    selectedToggleIndex = selectedToggleIndex,
                    onToggleChange = ::onToggleChange,
                    onBackClick = { onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(topBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // The user's recently viewed products (SearchRecentlyViewedActivity).
                addView(TextView(context).apply {
                    id = R.id.search_entrance_recently_viewed
                    setText(R.string.producthistory_title)
                    val padding = (16 * resources.displayMetrics.density).toInt()
                    setPadding(padding, padding / 2, padding, padding / 2)
                    setOnClickListener { startActivity(Intent(context, SearchRecentlyViewedActivity::class.java)) }
                })
                addView(
                    FrameLayout(context).apply { id = R.id.search_entrance_container },
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                )
            }
        )
        showPage(selectedToggleIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_TOGGLE, selectedToggleIndex)
    }

    private fun onToggleChange(index: Int) {
        if (index == selectedToggleIndex) return
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "search_toggle", "search_type" to if (index == INGREDIENT) "ingredient" else "product")
        )
        selectedToggleIndex = index
        showPage(index)
    }

    /** Shows the page of index, creating it on first use, and hides the other. */
    private fun showPage(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        PAGES.forEachIndexed { pageIndex, className ->
            val existing = manager.findFragmentByTag(className)
            if (pageIndex == index) {
                if (existing == null) {
                    transaction.add(R.id.search_entrance_container, createPage(className), className)
                } else {
                    transaction.show(existing)
                }
            } else if (existing != null) {
                transaction.hide(existing)
            }
        }
        transaction.commit()
    }

    /** The product page gets the trend group of an event entrance, when the intent names one. */
    private fun createPage(className: String): Fragment {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID)
        if (className == PAGES[PRODUCT] && intent.getBooleanExtra(EXTRA_IS_EVENT, false) && eventId != null) {
            fragment.arguments = bundleOf("searchTrendGroup" to eventId)
        }
        return fragment
    }

    /** Opens the entrance on the page of contentKind (Text: products, Ingredient: ingredients). */
    class IntentFactory @Inject constructor() : ContentIntentFactory {
        override fun createIntent(
            context: Context,
            isEvent: Boolean,
            eventId: String?,
            contentKind: ContentIntentFactory.ContentKind?
        ): Intent = Intent(context, SearchEntranceActivity::class.java).apply {
            putExtra(EXTRA_IS_EVENT, isEvent)
            eventId?.let { putExtra(EXTRA_EVENT_ID, it) }
            putExtra(EXTRA_CONTENT_KIND, (contentKind ?: ContentIntentFactory.ContentKind.Text).name)
        }
    }

    companion object {
        const val EXTRA_IS_EVENT = "isEvent"
        const val EXTRA_EVENT_ID = "eventId"
        const val EXTRA_CONTENT_KIND = "contentKind"
        private const val STATE_TOGGLE = "selectedToggleIndex"
        private const val PRODUCT = 0
        private const val INGREDIENT = 1
        private val TOGGLES = listOf("제품", "성분")

        // The pages, by class name: each is built by the fragment factory when first shown.
        private val PAGES = listOf(
            "kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment",
            "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment"
        )
    }
}
