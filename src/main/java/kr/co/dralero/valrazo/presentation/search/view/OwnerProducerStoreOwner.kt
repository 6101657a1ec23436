/*
 * Returns whatever ownerProducer gives on each call; it caches nothing, so any single-owner rule
 * rests with the caller.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerProducerStoreOwner(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
