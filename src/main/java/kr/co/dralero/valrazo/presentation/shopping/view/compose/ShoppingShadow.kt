package kr.co.dralero.valrazo.presentation.shopping.view.compose

import androidx.compose.runtime.Composable
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivityComposables

/** The shadow under the goods list's app bar (a shadow layer along the top edge). */
@Composable
fun ShoppingShadow() {
    ShoppingActivityComposables.`lambda-1`()
}
