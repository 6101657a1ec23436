/*
 * Forwards the list unchanged to the fragment's fetchSearchCount and does nothing else.
 */
package kr.co.dralero.valrazo.presentation.search.view

internal class SearchCountFetcher(
    private val fragment: TextSearchResultProductFragment
) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        fragment.fetchSearchCount(p1)
    }
}
