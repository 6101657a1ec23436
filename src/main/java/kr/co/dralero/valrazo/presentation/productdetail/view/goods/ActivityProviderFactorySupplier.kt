/*
 * Supplies the default factory of the fragment's host activity, read lazily at call time.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityProviderFactorySupplier(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Needs the fragment attached, or requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
