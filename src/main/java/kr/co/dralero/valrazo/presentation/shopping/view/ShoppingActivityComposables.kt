/*
 * Holds a composable lambda that draws the design system's shadow layer aligned to the top.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import alignment.Alignment
import androidx.compose.runtime.Composable
import kr.co.valrazo.designsystem.foundation.shadow.ShadowLayer

internal object ShoppingActivityComposables {
  @JvmField
  val `lambda-1`: @Composable () -> Unit =
      {
        ShadowLayer(Alignment.TOP)
      }
}
