/*
 * Shows ingredient search results as plain text rows: search() asks the activity-shared view model
 * for the ingredients matching keyword and rebuilds the whole list each time a result arrives. A
 * search runs when autoSearch becomes true and again in onViewCreated, but only once both the list
 * view and keyword exist. Tearing the view down disposes the subscriptions and drops the list
 * reference.
 */
package kr.co.dralero.valrazo.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.intent.BrandNavigator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel
import presenter.CategoryPresenter

/**
 * The ingredient dictionary's results: the ingredients [keyword] finds (Korean name, EWG grade),
 * searched once [autoSearch] is set; a row opens the ingredient's info page.
 */
@AndroidEntryPoint
class IngredientSearchResultFragment : Hilt_IngredientSearchResultFragment() {
    lateinit var brandNavigator: BrandNavigator
    lateinit var categoryPresenter: CategoryPresenter

    var keyword: String? = null

    /**
     * Setting true before the view exists does nothing yet, because search returns at the null
     * list, and onViewCreated runs it later. Each true assignment starts another search, and
     * setting false stops nothing.
     */
    var autoSearch = false
        set(value) {
            field = value
            if (value) search()
        }

    private val viewModel by activityViewModels<IngredientDictionaryViewModel>()
    private val disposables = CompositeDisposable()
    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.item_dic_ingr_result, container, false) as LinearLayout).also { list = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (autoSearch) search()
    }

    private fun search() {
        val list = list ?: return
        val keyword = keyword ?: return
        disposables.add(viewModel.searchIngredients(keyword).subscribe({ ingredients ->
            list.removeAllViews()
            // An empty result shows only the not-found line, since forEach then adds no rows.
            if (ingredients.isEmpty()) list.addView(TextView(list.context).apply { text = "'$keyword' 성분을 찾지 못했어요" })
            ingredients.forEach { ingredient ->
                list.addView(TextView(list.context).apply {
                    // Example: koreanNames ["A"] with grade 2 gives "A · EWG 2", and both null
                    // give an empty row.
                    text = listOfNotNull(ingredient.koreanNames?.firstOrNull(), ingredient.ewgGrade?.let { "EWG $it" }).joinToString(" · ")
                    setOnClickListener { startActivity(brandNavigator.openBrand(context, ingredient.id, ingredient.koreanNames?.firstOrNull())) }
                })
            }
        }, { error -> android.util.Log.w("IngredientSearchResult", keyword, error) }))
    }

    override fun onDestroyView() {
        // Disposing first keeps a late result from writing into the list of a destroyed view.
        disposables.clear()
        list = null
        super.onDestroyView()
    }
}
