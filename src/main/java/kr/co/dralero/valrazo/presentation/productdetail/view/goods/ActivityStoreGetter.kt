/*
 * Returns the host activity's ViewModelStore, so view models kept there live in the activity's
 * scope.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetter(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws when called before the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
