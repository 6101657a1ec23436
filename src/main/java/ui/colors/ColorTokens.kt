package ui.colors

import androidx.compose.ui.graphics.Color

/*
 * The palette and the role colours of ColorPalette, TextColors, ButtonColors and CardColors as
 * Compose colours, under the role names the Compose screens read. The Java classes hold each
 * colour as Compose's packed Long; these wrap the same values.
 */

private fun color(packed: Long): Color = Color(packed.toULong())

/** The text colours by role. */
object TextColorTokens {
    val primary: Color get() = color(TextColors.INSTANCE.title)
    val strong: Color get() = primary
    val Content100: Color get() = primary
    val Content100s: Color get() = color(TextColors.INSTANCE.subtitle)
    val secondary: Color get() = color(TextColors.INSTANCE.caption)
    val Caption: Color get() = secondary
    val body: Color get() = color(TextColors.INSTANCE.body)
    val tertiary: Color get() = color(TextColors.INSTANCE.muted)
    val placeholder: Color get() = color(TextColors.INSTANCE.placeholder)
    @get:JvmName("getPlaceholderToken")
    val Placeholder: Color get() = placeholder
    val cursor: Color get() = color(TextColors.INSTANCE.primary)

    fun primary(): Color = primary

    fun emphasis(): Color = color(TextColors.INSTANCE.link)
}

/** The surface, background and accent colours by role. */
object ColorPaletteTokens {
    val surface: Color get() = color(ColorPalette.getWhite())
    val background: Color get() = surface
    val backgroundColor: Color get() = surface
    val onSurface: Color get() = color(ColorPalette.getGray950())
    val textColor: Color get() = onSurface
    val Grey90: Color get() = color(ColorPalette.getGray900())
    val surfaceVariant: Color get() = color(ColorPalette.getGray50())
    val ChipBackground: Color get() = surfaceVariant
    val profileBackground: Color get() = color(ColorPalette.getGray100())
    val skeletonColor: Color get() = color(ColorPalette.getGray100())
    val iconTint: Color get() = color(ColorPalette.getGray500())
    val gray_650_059: Color get() = color(ColorPalette.getGray600())
    val O0: Color get() = color(ColorPalette.getBlack())

    fun surface(): Color = surface
    fun background(): Color = background
    fun bannerBackground(): Color = color(ColorPalette.getTeal50())
    fun tooltipBackground(): Color = color(ColorPalette.getGray800())
    fun loadingBackground(): Color = surface
    fun skeleton(): Color = skeletonColor
    fun divider(): Color = color(ColorPalette.getGray100())
    fun badgeBackground(): Color = color(ColorPalette.getTeal600())
    fun badgeText(): Color = color(ColorPalette.getWhite())
}

object ButtonColorTokens {
    val default: Color get() = color(ButtonColors.primaryLight)
    val content: Color get() = color(ColorPalette.getWhite())
}

object CardColorTokens {
    val surface: Color get() = color(CardColors.surface)
    val border: Color get() = color(CardColors.borderDisabled)
    @get:JvmName("getBorderToken")
    val Border: Color get() = border
}

/** The fill of a profile image while there is none to show. */
val PlaceholderColor: Color get() = color(ColorPalette.getGray100())

/** The tint of plain icons. */
val IconColor: Color get() = ColorPaletteTokens.iconTint
