/*
 * Casts whatever the producer returns to ViewModelStoreOwner on each call, so any other object
 * throws ClassCastException.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
