/*
 * Binds one trigger filter item so that a no-argument click calls onClickTriggerFilter with that
 * item.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlin.jvm.internal.Lambda
import review.ReviewFilterOption

internal class TriggerFilterClickAction(private val onClickTriggerFilter: (ReviewFilterOption.Item) -> Unit, private val filter: ReviewFilterOption.Item) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClickTriggerFilter(filter)
    }
}
