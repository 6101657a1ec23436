/*
 * Public twin of OwnerProducerStoreOwner: each call runs ownerProducer again and returns its
 * result without caching.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerStoreOwnerAlt(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
