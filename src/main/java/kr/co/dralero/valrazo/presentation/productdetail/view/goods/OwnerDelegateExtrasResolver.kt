/*
 * Resolves creation extras from an optional producer first, otherwise from the lazily obtained
 * owner's defaults, ending with an empty set if the owner has none.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerDelegateExtrasResolver(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result both fall through to the owner lookup.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        val owner = ownerDelegate.value
        // Owners lacking HasDefaultViewModelProviderFactory get CreationExtras.Empty rather than
        // an error.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
