/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is created only on the
 * first call.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
