/*
 * Behaves the same as ViewModelStoreOwnerProvider: it resolves the lazy owner on demand and
 * returns that owner's ViewModelStore.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
