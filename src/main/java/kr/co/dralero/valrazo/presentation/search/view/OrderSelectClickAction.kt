/*
 * Binds one ReviewOrder to onSelectOrder so that a no-argument click handler selects that order.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlin.jvm.internal.Lambda
import review.ReviewOrder

internal class OrderSelectClickAction(private val onSelectOrder: (ReviewOrder) -> Unit, private val order: ReviewOrder) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSelectOrder(order)
    }
}
