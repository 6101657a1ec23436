/*
 * Supplies CreationExtras for view model creation, using the caller's producer first and falling
 * back to the owner's defaults.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer or a null result falls through; only then is the lazy owner resolved,
        // and an owner without a default factory yields CreationExtras.Empty.
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
