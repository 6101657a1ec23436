/*
 * Keeps two in-memory lists of ingredients, included and excluded, seeded in onCreateView from
 * IntentExtras and redrawn in full by showLists after every change. add() resolves a typed name
 * through the view model's autocomplete and appends the first match to the chosen list, and
 * tapping a row removes that entry again. The search button hands copies of both lists to the
 * comparison screen. Pending lookups are disposed when the view goes away.
 */
package kr.co.dralero.valrazo.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.intent.BrandNavigator
import app.intent.ComparisonIntentFactory
import app.intent.SettingsNavigator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel
import kr.co.dralero.valrazo.presentation.util.IntentExtras
import kr.co.dralero.valrazo.presentation.util.showToast
import presenter.CategoryPresenter

/**
 * Picks the ingredients to include and to exclude: a name typed is looked up and added to either
 * list (a listed one is removed by a tap); the search opens the products with them, the dictionary
 * button the ingredient dictionary. It starts from the lists the products screen handed over.
 */
@AndroidEntryPoint
class SRCHIngredientInsertFragment : Hilt_SRCHIngredientInsertFragment() {
    lateinit var brandNavigator: BrandNavigator
    lateinit var comparisonIntentFactory: ComparisonIntentFactory
    lateinit var settingsNavigator: SettingsNavigator
    lateinit var userRepository: UserRepository
    lateinit var categoryPresenter: CategoryPresenter

    private val viewModel by viewModels<IngredientDictionaryViewModel>()
    private val disposables = CompositeDisposable()
    private val included = ArrayList<LegacyIngredientDto>()
    private val excluded = ArrayList<LegacyIngredientDto>()
    private lateinit var includedList: LinearLayout
    private lateinit var excludedList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing value, or one that is not an ArrayList, becomes null through as? and leaves
        // that list as it is.
        @Suppress("UNCHECKED_CAST")
        (IntentExtras.get("includedIngredients") as? ArrayList<LegacyIngredientDto>)?.let { included.addAll(it) }
        @Suppress("UNCHECKED_CAST")
        (IntentExtras.get("excludedIngredients") as? ArrayList<LegacyIngredientDto>)?.let { excluded.addAll(it) }
        val root = inflater.inflate(R.layout.fragment_srch_product_ingredient_insert, container, false) as LinearLayout
        val context = inflater.context
        val input = EditText(context).apply { hint = "성분 이름" }
        root.addView(input)
        // Both buttons read the same input box, so the typed name goes to whichever list's button
        // is pressed.
        root.addView(Button(context).apply { text = "포함"; setOnClickListener { add(input, included) } })
        root.addView(Button(context).apply { text = "제외"; setOnClickListener { add(input, excluded) } })
        includedList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        excludedList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(includedList)
        root.addView(excludedList)
        root.addView(Button(context).apply {
            text = "성분사전"
            // Opens the intent that settingsNavigator.openSettings builds.
            setOnClickListener { startActivity(settingsNavigator.openSettings(context)) }
        })
        root.addView(Button(context).apply {
            text = "제품 검색"
            // Passes copies, so removals made here afterwards do not change the lists handed to
            // the next screen.
            setOnClickListener { startActivity(comparisonIntentFactory.createIntent(context, ArrayList(included), ArrayList(excluded))) }
        })
        showLists()
        return root
    }

    /** Looks the typed name up and adds the ingredient it names first to [list] (once). */
    private fun add(input: EditText, list: ArrayList<LegacyIngredientDto>) {
        val name = input.text.toString().trim()
        // Blank input sends no lookup.
        if (name.isEmpty()) return
        disposables.add(viewModel.getAutocomplete(name).subscribe({ found ->
            val ingredient = found.firstOrNull()
            if (ingredient == null) {
                requireContext().showToast("'$name' 성분을 찾지 못했어요")
            } else if ((included + excluded).none { it.id == ingredient.id }) {
                // Builds the entry from the match: its name becomes the only Korean name and the
                // other two fields stay null.
                list.add(LegacyIngredientDto(ingredient.id, listOf(ingredient.name), null, null))
                input.setText("")
                showLists()
            }
        }, { requireContext().showToast(R.string.common_error_message) }))
    }

    private fun showLists() {
        show(includedList, "포함 성분", included)
        show(excludedList, "제외 성분", excluded)
    }

    private fun show(view: LinearLayout, title: String, list: ArrayList<LegacyIngredientDto>) {
        view.removeAllViews()
        // The header shows the count, so three entries give "포함 성분 3개".
        view.addView(TextView(view.context).apply { text = "$title ${list.size}개" })
        list.forEach { ingredient ->
            view.addView(TextView(view.context).apply {
                text = ingredient.koreanNames?.firstOrNull().orEmpty()
                setOnClickListener {
                    // Removes the entry from the same list object this row was drawn from, then
                    // redraws both lists.
                    list.remove(ingredient)
                    showLists()
                }
            })
        }
    }

    override fun onDestroyView() {
        // Disposing stops late lookups from running their callbacks, which call requireContext,
        // after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }
}
