/*
 * Binds one filter item to a click callback, so a no-argument click handler forwards that item to
 * onClickItem.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlin.jvm.internal.Lambda
import review.ReviewFilterOption

internal class ItemClickAction(private val onClickItem: (ReviewFilterOption.Item) -> Unit, private val item: ReviewFilterOption.Item) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClickItem(item)
    }
}
