package kr.co.dralero.valrazo.presentation.search.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * The ALL tab (TextSearchResultAllFragment), named by class while it is out of the build, with the
 * argument its newInstance writes. It fails to instantiate until that class is in the build.
 */
internal fun allTabFragment(searchQuery: String): Fragment =
    FragmentFactory().instantiate(
        SearchResultPagerAdapter::class.java.classLoader!!,
        "kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment",
    ).apply { arguments = bundleOf("arg_search_query" to searchQuery) }
