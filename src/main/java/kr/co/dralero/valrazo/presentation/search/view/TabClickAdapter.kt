/*
 * Forwards a clicked tab index unchanged to onTabClicked; the index is not range-checked here.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlin.jvm.internal.Lambda

internal class TabClickAdapter(private val onTabClicked: (Int) -> Unit) : Lambda<Unit>(1), (Int) -> Unit {
    override operator fun invoke(index: Int) {
        onTabClicked(index)
    }
}
