/*
 * Searches brands by name and opens the one tapped. Each edit restarts a 300 ms wait before
 * viewModel.search runs with the field's text. Scrolling to the last row asks for the next page,
 * and each list that BrandSearchViewModel emits replaces the adapter's contents. An empty search
 * runs on creation, so the list fills before anything is typed. A tap logs a click event with the
 * brand's id and opens the intent that intRouteFactory builds for that id.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.intent.IntRouteFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModel

/**
 * Brand search: a field and the list of matching brands (logo, name and alias, in BrandAdapter).
 * The list follows the field after a short pause in typing and grows as it is scrolled to the
 * end; a tap opens the brand's page.
 */
@AndroidEntryPoint
class BrandSearchActivity : BrandSearchActivityBase() {

    @Inject
    lateinit var intRouteFactory: IntRouteFactory

    private val viewModel by viewModels<BrandSearchViewModel>()

    private lateinit var adapter: BrandAdapter
    /**
     * The pending search, kept so that the next edit can cancel it before its delay ends.
     */
    private var typingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BrandAdapter(this)
        val field = EditText(this).apply {
            setSingleLine()
            hint = "브랜드명을 입력하세요"
        }
        // The qualifier is needed because inside apply, a bare adapter would name the ListView's
        // own property.
        val listView = ListView(this).apply { adapter = this@BrandSearchActivity.adapter }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(field, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // Height 0 with weight 1, so the list fills the space under the field.
                addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        )

        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Debounce: if "a" and then "ab" are typed within 300 ms, the "a" job is cancelled
                // during its delay and only "ab" is searched.
                typingJob?.cancel()
                // Read before launching, so later edits do not change what this job searches.
                val keyword = s?.toString().orEmpty()
                typingJob = lifecycleScope.launch {
                    delay(TYPING_PAUSE_MILLIS)
                    viewModel.search(keyword)
                }
            }
        })
        listView.setOnItemClickListener { _, _, position, _ ->
            val brand = adapter.getItem(position)
            EventLogger.log(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "brand_search_item", "item_id" to brand.id))
            startActivity(intRouteFactory.createIntent(this, brand.id))
        }
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) = Unit
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // onScroll fires on layout and on each scroll step, so this may call loadNextPage
                // many times while the last row is shown. With 5 rows from the top and 5 visible
                // of 10, 5 + 5 ≥ 10 triggers it; an empty list never does.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) viewModel.loadNextPage()
            }
        })

        lifecycleScope.launch {
            // Collected without a lifecycle bound, so updates keep arriving while stopped until
            // the activity is destroyed.
            viewModel.brands.collect { brands ->
                adapter.clear()
                // Maps each result to the adapter's Brand, with a null alias shown as an empty
                // string.
                adapter.addItems(brands.map { BrandAdapter.Brand(it.id, it.id.toString(), it.name, it.alias ?: "", it.imageUrl) })
            }
        }
        viewModel.search("")
    }

    companion object {
        /**
         * The pause after the last edit before a search runs.
         */
        private const val TYPING_PAUSE_MILLIS = 300L

        fun createIntent(context: Context) = Intent(context, BrandSearchActivity::class.java)
    }
}
