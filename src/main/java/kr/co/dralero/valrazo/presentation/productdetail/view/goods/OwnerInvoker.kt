/*
 * Turns an untyped owner producer into a typed one; a non-owner result throws ClassCastException.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.lifecycle.ViewModelStoreOwner

class OwnerInvoker(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
