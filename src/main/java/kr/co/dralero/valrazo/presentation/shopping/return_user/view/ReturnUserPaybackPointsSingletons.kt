/*
 * Holds a composable lambda that renders one payback point, received as an animated-content target
 * value, as a single line of label text. The line joins three string resources with spaces: the
 * nickname message, the payback amount and the received message. Only the amount span takes the
 * primary text's font size, weight, family and letter spacing. The whole line uses the label style
 * in the placeholder color and is cut with an ellipsis past one line.
 */
package kr.co.dralero.valrazo.presentation.shopping.return_user.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import ui.colors.TextColorTokens as TextColors
import kr.co.dralero.valrazo.R
import returnuser.ShoppingReturnUserPaybackPoint
import typography.AppTypography as Typography
import typography.toTextStyle

internal object ReturnUserPaybackPointsSingletons {
  val `lambda-1`: @Composable AnimatedContentScope.(ShoppingReturnUserPaybackPoint) -> Unit =
      { targetPaybackPoint: ShoppingReturnUserPaybackPoint ->
        val annotatedString = buildAnnotatedString {
          append(
              stringResource(
                  R.string.return_user_payback_points_nickname,
                  targetPaybackPoint.nickName,
              ),
          )

          // The spaces sit outside the styled span, so they keep the label style.
          append(" ")

          val paybackStyle = Typography.primaryText.toTextStyle()
          // Only the font attributes of the style are applied to the payback amount
          withStyle(
              SpanStyle(
                  fontSize = paybackStyle.fontSize,
                  fontWeight = paybackStyle.fontWeight,
                  fontFamily = paybackStyle.fontFamily,
                  letterSpacing = paybackStyle.letterSpacing,
              ),
          ) {
            // Formatting the amount inside withStyle gives only this text the primary font
            // metrics, while the surrounding words keep the label style.
            append(
                stringResource(
                    R.string.return_user_payback_points_payback,
                    targetPaybackPoint.paybackPoint,
                ),
            )
          }

          append(" ")

          append(
              stringResource(R.string.return_user_payback_points_received),
          )
        }
        val labelStyle = Typography.label01M.toTextStyle(TextColors.placeholder)

        Text(
            text = annotatedString,
            modifier = Modifier.wrapContentWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = labelStyle,
        )
      }
}
