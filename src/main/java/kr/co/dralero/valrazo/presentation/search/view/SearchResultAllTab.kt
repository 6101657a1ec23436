package kr.co.dralero.valrazo.presentation.search.view

import androidx.fragment.app.Fragment

/** The ALL tab (TextSearchResultAllFragment) of a search for [searchQuery]. */
internal fun allTabFragment(searchQuery: String): Fragment =
    TextSearchResultAllFragment.newInstance(searchQuery)
