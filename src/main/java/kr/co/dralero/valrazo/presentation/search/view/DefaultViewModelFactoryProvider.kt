/*
 * Supplies the activity's default view-model factory each time it is called, so a
 * factory-producing function reads it from the activity on demand.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val viewModelsOwner: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return viewModelsOwner.defaultViewModelProviderFactory
    }
}
