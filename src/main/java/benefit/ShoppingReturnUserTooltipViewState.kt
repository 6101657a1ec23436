/*
 * Holds the tooltip state as a return-user target plus a show flag, and defaultState starts with
 * the Default target and the tooltip hidden.
 */
package benefit

import mvi.IntentEffect
import returnuser.ShoppingReturnUserTarget

data class ShoppingReturnUserTooltipViewState(
    val target: ShoppingReturnUserTarget,
    val show: Boolean
) : IntentEffect {

    companion object {
        fun defaultState() = ShoppingReturnUserTooltipViewState(
            target = ShoppingReturnUserTarget.Default,
            show = false,
        )
    }
}
