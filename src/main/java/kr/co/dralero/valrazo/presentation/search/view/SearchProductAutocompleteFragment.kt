/*
 * Runs the list of suggestions under the search field. updateQuery decides what is shown: it is
 * fed first from the arguments in onViewCreated and then by any later caller. It shows either the
 * recent keywords of SearchKeywordViewModel or, after a 300 ms pause, the predictions of
 * SearchViewModel4. Both lists go through SearchPredictionAdapter, with recent keywords wrapped as
 * Query predictions, so every tap ends in onPredictionClick. The trimmed query is shared state:
 * the keyword collector and each prediction reply check it before drawing.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.IngredientNavigator
import app.intent.IntRouteFactory
import app.intent.SurveyNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel4
import resource.ResourceUtil
import search.Prediction
import search.PredictionType
import search.model.SearchTab

/**
 * The suggestions under the search field. With an empty query it lists the recent keywords (with
 * "전체 삭제" to clear them); while typing it asks for predictions (after a short pause) and lists
 * queries, brands and categories with the typed text in bold. A tap hands the choice to the host
 * (OnSuggestionListener); without one, the fragment opens the brand or result screen itself.
 */
@AndroidEntryPoint
class SearchProductAutocompleteFragment : Hilt_SearchProductAutocompleteFragment() {

    @Inject
    lateinit var intRouteFactory: IntRouteFactory

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    @Inject
    lateinit var surveyNavigator: SurveyNavigator

    override val screenName: String = "search_autocomplete"

    private val predictionViewModel by viewModels<SearchViewModel4>()
    private val keywordViewModel by viewModels<SearchKeywordViewModel>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var headerView: LinearLayout

    /**
     * Trimmed text of the latest updateQuery; a blank value means the recent keywords are on
     * screen.
     */
    private var query: String = ""
    /**
     * The pending pause-then-search. Each updateQuery cancels it, so only the last text typed
     * within the pause is searched.
     */
    private var searchJob: Job? = null

    /** What the host does with a choice. */
    interface OnSuggestionListener {
        fun onQuerySubmit(query: String)
        fun onCategorySelect(keyword: String, categoryCode: String?)
        fun onBrandSelect(brandId: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        headerView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(TextView(context).apply { text = "최근 검색어" }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                text = "전체 삭제"
                setOnClickListener {
                    keywordViewModel.clearKeywords()
                    // The list is asked for again after clearing, so the keywords flow can deliver
                    // the emptied list and the header can be hidden.
                    keywordViewModel.loadKeywords()
                }
            })
        }
        recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Keyword updates only replace the list while the query is blank, so they never
            // overwrite predictions being shown.
            keywordViewModel.keywords.collectLatest { keywords ->
                if (query.isBlank()) showRecentKeywords(keywords)
            }
        }
        updateQuery(arguments?.getString(ARG_QUERY).orEmpty())
    }

    /** Shows the recent keywords for a blank query, else the predictions for it. */
    fun updateQuery(newQuery: String) {
        query = newQuery.trim()
        searchJob?.cancel()
        // The query is kept even when there is no view, but nothing is drawn then.
        if (!isAdded || view == null) return
        if (query.isBlank()) {
            keywordViewModel.loadKeywords()
            // Draws the keywords held now; a newer list from loadKeywords arrives through the
            // collector.
            showRecentKeywords(keywordViewModel.keywords.value)
            return
        }
        val requested = query
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            // Example: typing "ab" and then "abc" 100 ms later cancels the first job during this
            // delay, so only "abc" is requested.
            delay(INPUT_PAUSE_MILLIS)
            // A search already requested is not cancelled along with the job, which is why each
            // reply is checked against query below. Observing on viewLifecycleOwner ends the
            // observation when the view is destroyed.
            predictionViewModel.search(requested).observe(viewLifecycleOwner) { result ->
                @Suppress("UNCHECKED_CAST")
                val resource = result as? ResourceUtil<List<Prediction>> ?: return@observe
                // A reply for a query the user has already changed is dropped.
                if (requested != query) return@observe
                // A failed reply shows an empty list rather than keeping the old one.
                showPredictions(requested, if (resource.isSuccess) resource.data.orEmpty() else emptyList())
            }
        }
    }

    private fun showRecentKeywords(keywords: List<String>) {
        // The header with the clear action is hidden when there is nothing to clear.
        headerView.visibility = if (keywords.isEmpty()) View.GONE else View.VISIBLE
        // Recent keywords become Query predictions, so a tap on one runs the same path as a typed
        // query.
        val items = ArrayList(keywords.map { Prediction(it, PredictionType.Query) })
        // A new adapter is created per update; recent keywords pass null where predictions pass
        // the query they answer.
        recyclerView.adapter = SearchPredictionAdapter(
            requireContext(), items, null,
            object : SearchPredictionAdapter.ItemClickListener {
                // position indexes the items list captured for this adapter.
                override fun onItemClick(view: View, position: Int) = onPredictionClick(items[position])
            },
            viewLifecycleOwner.lifecycleScope
        )
    }

    private fun showPredictions(forQuery: String, predictions: List<Prediction>) {
        headerView.visibility = View.GONE
        val items = ArrayList(predictions)
        recyclerView.adapter = SearchPredictionAdapter(
            requireContext(), items, forQuery,
            object : SearchPredictionAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) = onPredictionClick(items[position])
            },
            viewLifecycleOwner.lifecycleScope
        )
    }

    private fun onPredictionClick(prediction: Prediction) {
        // The host activity handles the choice when it implements OnSuggestionListener. When it
        // does not, listener is null and the elvis branch opens the screen from here.
        val listener = activity as? OnSuggestionListener
        when (prediction.type) {
            PredictionType.Brand -> {
                // A Brand prediction without a brand throws IllegalStateException here.
                val brandId = checkNotNull(prediction.brand).id
                listener?.onBrandSelect(brandId) ?: startActivity(intRouteFactory.createIntent(requireContext(), brandId))
            }
            PredictionType.Category ->
                listener?.onCategorySelect(prediction.keyword, prediction.categoryCode) ?: openResult(prediction.keyword, prediction.categoryCode)
            PredictionType.Query ->
                listener?.onQuerySubmit(prediction.keyword) ?: openResult(prediction.keyword, null)
        }
    }

    private fun openResult(keyword: String, categoryCode: String?) {
        // Every result opened from here is saved as a recent keyword first.
        keywordViewModel.saveKeyword(keyword)
        val tab = arguments?.getString(ARG_TAB)
        // Without arguments this is 0.
        val selectionRequest = arguments?.getInt(ARG_SELECTION_REQUEST) ?: 0
        startActivity(surveyNavigator.openSurvey(requireContext(), keyword, categoryCode, null, tab, selectionRequest))
    }

    companion object {
        private const val ARG_QUERY = "searchQuery"
        private const val ARG_TAB = "selectedTab"
        private const val ARG_SELECTION_REQUEST = "selectionRequest"
        private const val INPUT_PAUSE_MILLIS = 300L

        fun newInstance(query: String, tab: SearchTab?, selectionRequest: Int) =
            SearchProductAutocompleteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_QUERY, query)
                    // The tab is stored as its id; a null tab stores null.
                    putString(ARG_TAB, tab?.id)
                    putInt(ARG_SELECTION_REQUEST, selectionRequest)
                }
            }
    }
}
