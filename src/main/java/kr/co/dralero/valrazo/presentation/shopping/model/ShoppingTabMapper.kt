/*
 * Converts the data layer's ShoppingTabData into the presentation ShoppingTab, copying index,
 * title and highlight text unchanged and mapping each data tab kind onto the same-named
 * ShoppingTabType.
 */
package kr.co.dralero.valrazo.presentation.shopping.model

import kr.co.dralero.valrazo.presentation.shopping.model.ShoppingTab.ShoppingTabType
import shopping.ShoppingTabData

fun ShoppingTabData.toShoppingTab(): ShoppingTab {
    return ShoppingTab(
        index = index,
        title = title,
        highlightText = highlightText,
        type = type.toShoppingTabType()
    )
}

fun ShoppingTabData.ShoppingTabDataType.toShoppingTabType(): ShoppingTabType {
    // The when has no else, so adding a data tab kind stops compilation here until it is mapped.
    return when(this) {
        ShoppingTabData.ShoppingTabDataType.HOME -> ShoppingTabType.HOME
        ShoppingTabData.ShoppingTabDataType.EVENT -> ShoppingTabType.EVENT
        ShoppingTabData.ShoppingTabDataType.DEAL_EVENT -> ShoppingTabType.DEAL_EVENT
    }
}
