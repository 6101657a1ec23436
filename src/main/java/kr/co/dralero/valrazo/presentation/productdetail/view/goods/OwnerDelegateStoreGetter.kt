/*
 * Reads the ViewModelStore from a lazily resolved owner; the first invoke triggers the Lazy.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
