/*
 * Returns the activity's view-model store each time it is called, so a store-producing function
 * reads it from the activity on demand.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val viewModelsOwner: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return viewModelsOwner.viewModelStore
    }
}
