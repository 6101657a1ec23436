/*
 * A no-argument click callback that passes its stored brand filter to the supplied onClick
 * handler.
 */
package kr.co.dralero.valrazo.presentation.search.view

import filter.SearchFilter

class BrandChipClickAction(
    private val onClick: (SearchFilter) -> Unit,
    private val brand: SearchFilter
) : Function0<Unit> {

    override fun invoke() {
        invoke2()
    }

    fun invoke2() {
        onClick.invoke(brand)
    }
}
