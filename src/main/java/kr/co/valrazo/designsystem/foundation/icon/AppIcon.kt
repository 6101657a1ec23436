package kr.co.valrazo.designsystem.foundation.icon

/** The design system's icons by type, as the ingredient simple search names them. */
object AppIcon {
    object Type {
        val Search: DesignIcon = DesignIcon.Glyph.Search
        val ArrowDownFill: DesignIcon = DesignIcon.Glyph.ArrowDownFill
    }
}
