/*
 * Supplies a ViewModelProvider.Factory on request, using the lazily resolved store owner's default
 * factory when it offers one and the fragment's default factory otherwise.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is only resolved when a factory is first asked for.
        val owner = ownerDelegate.value
        val factoryPromisingValue =
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
        // An owner without HasDefaultViewModelProviderFactory gives null above, so it falls back
        // to the fragment.
        return if (factoryPromisingValue != null) {
            factoryPromisingValue
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
