/*
 * Provides the body shared by the three ingredient tabs. createView builds a list with a centered
 * empty text. observe then feeds the list with rows that the owning fragment's function builds
 * from the activity-scoped IngredientViewModel state. createView must run before observe, because
 * observe uses the empty text and the fragment's view lifecycle.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.BrandNavigator
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientViewModel
import model.Ingredient

/**
 * What the three ingredient detail tabs share: the list of rows built from the detail screen's
 * IngredientViewModel state, with an empty text when no row comes out, and an ingredient click
 * that opens the ingredient's info page (brandNavigator).
 */
internal class IngredientDetailTabContent(
    private val fragment: Fragment,
    private val brandNavigator: () -> BrandNavigator,
    private val emptyText: String,
    private val rowsOf: (IngredientViewModel.IngredientState) -> List<IngredientRowAdapter.Row>,
) {
    /**
     * The adapter belongs to this object and not to a view, so it outlives a recreated view and is
     * attached again by createView.
     */
    val adapter = IngredientRowAdapter { ingredient -> openIngredient(ingredient) }
    /**
     * Set only in createView. Calling observe first would fail when the first state arrives.
     */
    private lateinit var empty: TextView

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@IngredientDetailTabContent.adapter
        }
        empty = TextView(context).apply { text = emptyText; visibility = View.GONE }
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        return root
    }

    fun observe() {
        // activityViewModels gives the host activity's instance, the one the detail activity
        // loads, so all tabs read one state.
        val viewModel: IngredientViewModel by fragment.activityViewModels()
        // Bound to the view's lifecycle, so the observer goes away when the view is destroyed.
        viewModel.state.observe(fragment.viewLifecycleOwner) { state ->
            val rows = rowsOf(state)
            adapter.setRows(rows)
            // Only items count. Headers with no items, such as a purpose the summary counts but no
            // ingredient carries, still show the empty text.
            empty.visibility = if (rows.none { it is IngredientRowAdapter.Row.Item }) View.VISIBLE else View.GONE
        }
    }

    private fun openIngredient(ingredient: Ingredient) {
        // A click while the fragment is detached is ignored.
        val context = fragment.context ?: return
        // The navigator is read through the lambda at click time and given the ingredient's id and
        // name.
        fragment.startActivity(brandNavigator().openBrand(context, ingredient.id, ingredient.name))
    }
}
