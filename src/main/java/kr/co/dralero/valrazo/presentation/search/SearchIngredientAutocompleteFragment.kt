/*
 * Builds a vertical list of tappable rows from the keyword and names that newInstance stores in
 * the arguments. Each row shows its name with the keyword highlighted by SearchQuery. A tap on a
 * row passes the keyword, the row's index and a SearchQuery rebuilt from the name to the host
 * activity. A touch on the list itself reports that the list was left. Without those arguments the
 * list is empty and the keyword is null.
 */
package kr.co.dralero.valrazo.presentation.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.model.SearchQuery

/**
 * The names the typed keyword completes to, the keyword in bold; a tap hands the name to the host
 * (an OnAutocompleteListener), a touch elsewhere on the list tells it the list was left.
 */
class SearchIngredientAutocompleteFragment : Fragment() {

    interface OnAutocompleteListener {
        fun onAutocompleteItemClick(userKeyword: String?, position: Int, searchQuery: SearchQuery?)

        fun onAutocompleteDismissed()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search_ingredient_autocomplete, container, false) as LinearLayout
        // The listener is the host activity, cast with as?, so if the activity doesn't implement
        // OnAutocompleteListener, taps and touches report nothing.
        val listener = activity as? OnAutocompleteListener
        val userKeyword = arguments?.getString(ARG_KEYWORD)
        arguments?.getStringArrayList(ARG_QUERIES).orEmpty().forEachIndexed { position, name ->
            val query = SearchQuery(name)
            root.addView(TextView(root.context).apply {
                text = query.highlight(userKeyword)
                setOnClickListener { listener?.onAutocompleteItemClick(userKeyword, position, query) }
            })
        }
        // Rows with a click listener take their own taps, so this listener hears the touches the
        // rows don't take. Returning false leaves each touch unconsumed after the dismissal is
        // reported.
        root.setOnTouchListener { _, _ ->
            listener?.onAutocompleteDismissed()
            false
        }
        return root
    }

    companion object {
        private const val ARG_KEYWORD = "userKeyword"
        private const val ARG_QUERIES = "queries"

        fun newInstance(userKeyword: String, queries: ArrayList<SearchQuery>) = SearchIngredientAutocompleteFragment().apply {
            // Only the texts are stored, so the SearchQuery a tap hands over is a new one built
            // from the text alone.
            arguments = bundleOf(ARG_KEYWORD to userKeyword, ARG_QUERIES to ArrayList(queries.map { it.text }))
        }
    }
}
