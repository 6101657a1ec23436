/*
 * Gives the activity-scoped ViewModelStore of the fragment's host, resolved only when invoked.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.fragment.app.Fragment

class ActivityStoreProvider(private val fragment: Fragment) :
    Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        // requireActivity throws for a detached fragment.
        return fragment.requireActivity().viewModelStore
    }
}
