/*
 * Defines the app's text tokens as TextStyles with a size, a weight and a line height. Many tokens
 * are reached under several names that point to the same object. Top-level functions copy a token
 * with a colour.
 */
package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Only these three fields are set; the colour and every other field keep TextStyle's defaults.
 */
private fun token(size: TextUnit, weight: FontWeight, lineHeight: TextUnit) =
    TextStyle(fontSize = size, fontWeight = weight, lineHeight = lineHeight)

/**
 * The design system's type scale: each token is a size, a weight and a line height, without a
 * colour; [textStyle] and [toTextStyle] give it one.
 */
object AppTypography {
    val title1: TextStyle = token(20.sp, FontWeight.Bold, 28.sp)
    val title: TextStyle = title1
    // On the JVM, Title and title would both compile to getTitle, so JvmName gives this getter its
    // own name. The same holds for the other capitalized twins.
    @get:JvmName("getTitleToken")
    val Title: TextStyle = title1
    val title2: TextStyle = token(18.sp, FontWeight.Bold, 26.sp)
    val sheetTitle: TextStyle = title2
    val subtitle: TextStyle = token(16.sp, FontWeight.SemiBold, 24.sp)
    @get:JvmName("getSubtitleToken")
    val Subtitle: TextStyle = subtitle
    val Highlight: TextStyle = token(16.sp, FontWeight.Bold, 24.sp)
    val buttonTitle: TextStyle = Highlight
    val p16m: TextStyle = token(16.sp, FontWeight.Medium, 24.sp)
    val Button: TextStyle = token(15.sp, FontWeight.SemiBold, 22.sp)
    val cardTitle: TextStyle = Button
    val body1: TextStyle = token(15.sp, FontWeight.Normal, 22.sp)
    val body: TextStyle = token(14.sp, FontWeight.Normal, 20.sp)
    @get:JvmName("getBodyToken")
    val Body: TextStyle = body
    // body2, body2Regular and body1_14 are the same 14 sp normal style as body, so changing body
    // changes all of them.
    val body2: TextStyle = body
    val body2Regular: TextStyle = body
    val body1_14: TextStyle = body
    val bodyBold: TextStyle = token(14.sp, FontWeight.Bold, 20.sp)
    val body2Bold: TextStyle = bodyBold
    val BodyM: TextStyle = token(14.sp, FontWeight.Medium, 20.sp)
    val pMediumM: TextStyle = BodyM
    val primaryText: TextStyle = BodyM
    val label: TextStyle = token(13.sp, FontWeight.Medium, 18.sp)
    val label01M: TextStyle = label
    val buttonDescription: TextStyle = token(13.sp, FontWeight.Normal, 18.sp)
    val cardSubTitle: TextStyle = buttonDescription
    val caption: TextStyle = token(12.sp, FontWeight.Normal, 16.sp)
    @get:JvmName("getCaptionToken")
    val Caption: TextStyle = caption
    val captionR10: TextStyle = token(10.sp, FontWeight.Normal, 14.sp)

    // Returns the same object as the body property, for callers that call it as a function.
    fun body(): TextStyle = body
}

/** [style] in [color]. */
fun textStyle(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

/** This token in [color]; without a colour, the text's own colour is kept. */
fun TextStyle.toTextStyle(color: Color = Color.Unspecified): TextStyle = copy(color = color)

/**
 * Lets a token be called with a colour: caption(c) equals caption.copy(color = c).
 */
operator fun TextStyle.invoke(color: Color = Color.Unspecified): TextStyle = toTextStyle(color)
