/*
 * Runs the search entry screen: an EditText built in code above a container that holds
 * SearchProductAutocompleteFragment. Each edit goes to the fragment's updateQuery, and the
 * fragment calls back through OnSuggestionListener when a query, category or brand is chosen.
 * Queries and categories are saved through SearchKeywordViewModel and passed to openResult.
 * openResult either replaces this screen with the result screen or, when selectionRequest is
 * positive, waits for the result screen to return a picked product.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.intent.IngredientNavigator
import app.intent.IntRouteFactory
import app.intent.ShortcutIntentFactory
import app.intent.SurveyNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel
import search.model.SearchTab

/**
 * The search field with its suggestions: recent keywords while the field is empty, predictions
 * (queries, brands, categories) while typing, in SearchProductAutocompleteFragment. Submitting a
 * query saves it as a recent keyword and opens the text search result on the tab the caller was on.
 * In pick-a-product mode (selectionRequest > 0) the result screen is started for a result, and the
 * picked product's encryptedProductId is handed back to this screen's caller.
 */
@AndroidEntryPoint
class SearchSuggestionsActivity : Hilt_SearchSuggestionsActivity(),
    SearchProductAutocompleteFragment.OnSuggestionListener {

    @Inject
    lateinit var intRouteFactory: IntRouteFactory

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    @Inject
    lateinit var surveyNavigator: SurveyNavigator

    private val keywordViewModel by viewModels<SearchKeywordViewModel>()

    private lateinit var searchField: EditText

    /**
     * The value is lazy, so the intent is read only after the activity has one. A missing extra
     * gives 0, which is the normal mode.
     */
    private val selectionRequest: Int by lazy { intent.getIntExtra(EXTRA_SELECTION_REQUEST, 0) }

    /**
     * This is null when the tab extra is absent.
     */
    private val selectedTab: SearchTab? by lazy { intent.getStringExtra(EXTRA_TAB)?.let { SearchTab.fromId(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = intent.getStringExtra(EXTRA_QUERY).orEmpty()

        searchField = EditText(this).apply {
            setSingleLine()
            hint = "제품, 브랜드, 성분을 검색하세요"
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // setText runs before the TextWatcher is attached, so the starting query reaches the
            // fragment through newInstance, not through updateQuery.
            setText(query)
            setSelection(query.length)
        }
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(searchField, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        )

        // After recreation the restored fragment is reused, and only a first start creates one.
        // commitNow attaches it at once, before the watcher below can call it.
        val fragment = supportFragmentManager.findFragmentById(CONTAINER_ID) as? SearchProductAutocompleteFragment
            ?: SearchProductAutocompleteFragment.newInstance(query, selectedTab, selectionRequest).also {
                supportFragmentManager.beginTransaction().replace(CONTAINER_ID, it).commitNow()
            }

        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                fragment.updateQuery(s?.toString().orEmpty())
            }
        })
        // Either the keyboard's search action or a hardware Enter key-down counts as a search. The
        // Enter key-up returns false, and returning true consumes the event.
        searchField.setOnEditorActionListener { view, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isSearch) onQuerySubmit(view.text.toString())
            isSearch
        }
        // Focus and the soft keyboard are requested right away, so the user can type without
        // tapping the field.
        searchField.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
    }

    /** A blank query is not searched. */
    override fun onQuerySubmit(query: String) {
        // For example, "  lip  " is logged, saved and searched as "lip". Input that is only spaces
        // returns before anything is logged.
        val keyword = query.trim()
        if (keyword.isBlank()) return
        EventLogger.log(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "search_submit", "search_term" to keyword))
        keywordViewModel.saveKeyword(keyword)
        openResult(keyword, null)
    }

    /**
     * Unlike a typed query, this path is neither trimmed nor checked for blank, and it logs no
     * click.
     */
    override fun onCategorySelect(keyword: String, categoryCode: String?) {
        keywordViewModel.saveKeyword(keyword)
        openResult(keyword, categoryCode)
    }

    /**
     * A brand skips the result screen and opens its own route by id; no keyword is saved.
     */
    override fun onBrandSelect(brandId: Int) {
        startActivity(intRouteFactory.createIntent(this, brandId))
    }

    private fun openResult(keyword: String, categoryCode: String?) {
        // selectionRequest is passed to the result screen too, so that screen knows it is in
        // pick-a-product mode.
        val intent = surveyNavigator.openSurvey(this, keyword, categoryCode, null, selectedTab?.id, selectionRequest)
        if (selectionRequest > 0) {
            startActivityForResult(intent, selectionRequest)
        } else {
            startActivity(intent)
            // In normal mode this screen finishes, so Back from the result skips it.
            finish()
        }
    }

    /** A product picked on the result screen goes back to the caller, and this screen closes. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replies to other requests, cancels and replies without data are all ignored.
        if (requestCode != selectionRequest || resultCode != RESULT_OK || data == null) return
        // Only the encryptedProductId extra is copied into a fresh intent; if the reply lacks it,
        // the caller gets a null extra.
        setResult(RESULT_OK, Intent().putExtra("encryptedProductId", data.getStringExtra("encryptedProductId")))
        finish()
    }

    /** Opens this screen: query fills the field, isSelection marks pick-a-product mode. */
    class IntentFactory @Inject constructor() : ShortcutIntentFactory {
        /**
         * id becomes the query, isCategory the selection flag, and grade the request code. For
         * example, (context, "toner", true, null, 5) opens selection mode with request 5. With
         * isCategory false the request is 0 whatever grade is, and a null grade also gives 0.
         */
        override fun createIntent(
            context: Context,
            id: String,
            isCategory: Boolean,
            otherwise: SearchTab?,
            grade: Int?
        ): Intent = Intent(context, SearchSuggestionsActivity::class.java).apply {
            putExtra(EXTRA_QUERY, id)
            putExtra(EXTRA_IS_SELECTION, isCategory)
            otherwise?.let { putExtra(EXTRA_TAB, it.id) }
            putExtra(EXTRA_SELECTION_REQUEST, if (isCategory) grade ?: 0 else 0)
        }
    }

    companion object {
        const val EXTRA_QUERY = "searchQuery"
        const val EXTRA_IS_SELECTION = "isSelection"
        const val EXTRA_TAB = "selectedTab"
        const val EXTRA_SELECTION_REQUEST = "selectionRequest"
        /**
         * This is the container id that findFragmentById uses to find a restored fragment.
         */
        private val CONTAINER_ID = R.id.search_suggestions_container
    }
}
