/*
 * Ties each icon to a drawable resource id through a sealed hierarchy of singleton objects grouped
 * by kind. AppIcon, AppIcons, DesignIcons.Glyph and IconSet.Line point at these objects.
 * painterResource loads the drawable during composition, so it can only be called from a
 * composable.
 */
package kr.co.valrazo.designsystem.foundation.icon

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kr.co.dralero.valrazo.R

/** An icon of the design system, drawn from its drawable. */
sealed class DesignIcon(@DrawableRes val iconRes: Int) {

    /**
     * Returns a Painter for iconRes. EmptyState, for example, passes this as Image's painter, so
     * it runs only while composing.
     */
    @Composable
    fun painterResource(): Painter = androidx.compose.ui.res.painterResource(iconRes)

    sealed class Direction(@DrawableRes iconRes: Int) : DesignIcon(iconRes) {
        data object Up : Direction(R.drawable.ic_arrow_up)
        data object Back : Direction(R.drawable.ic_arrow_back)
    }

    sealed class Action(@DrawableRes iconRes: Int) : DesignIcon(iconRes) {
        data object More : Action(R.drawable.ic_more)
        data object Delete : Action(R.drawable.ic_vote_delete)
    }

    sealed class Line(@DrawableRes iconRes: Int) : DesignIcon(iconRes) {
        /** Writing, not available yet (an empty review list). */
        data object WriteInactive : Line(R.drawable.ic_write)
    }

    /**
     * Type and Glyph hold the drawables that AppIcons and IconSet re-export. This InfoLine is a
     * drawable, separate from the vector DesignIcons.Line.InfoLine.
     */
    sealed class Type(@DrawableRes iconRes: Int) : DesignIcon(iconRes) {
        data object InfoLine : Type(R.drawable.ic_info_line)
    }

    /** The ingredient search entrance's glyphs. */
    sealed class Glyph(@DrawableRes iconRes: Int) : DesignIcon(iconRes) {
        data object Search : Glyph(R.drawable.ic_search)
        data object ArrowRight : Glyph(R.drawable.ic_arrow_right)
        data object ArrowDownFill : Glyph(R.drawable.ic_arrow_down_fill)
        data object MyActive : Glyph(R.drawable.ic_my_active)
        data object DeleteCircleFill : Glyph(R.drawable.ic_delete_circle_fill)
    }
}
