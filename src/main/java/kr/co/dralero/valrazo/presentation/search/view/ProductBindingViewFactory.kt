/*
 * Returns the fragment's existing binding root as the view and ignores the given Context, so
 * nothing new is inflated.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.view.View

internal class ProductBindingViewFactory(
    private val fragment: TextSearchResultProductFragment
) : (Context) -> View {
    override fun invoke(p1: Context): View {
        return fragment.binding.root
    }
}
