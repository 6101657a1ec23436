/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; a result that is not an owner
 * throws ClassCastException.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
