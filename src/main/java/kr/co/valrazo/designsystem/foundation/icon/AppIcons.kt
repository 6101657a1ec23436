/*
 * Gives existing DesignIcon objects the group names screens use. Each field only points at a
 * DesignIcon singleton, so Action.More and Common.More are the same object, and Glyph.InfoLine
 * comes from DesignIcon.Type.
 */
package kr.co.valrazo.designsystem.foundation.icon

/** The design system's icons by group, as screens name them. */
object AppIcons {
    object Action {
        val More: DesignIcon = DesignIcon.Action.More
        val Delete: DesignIcon = DesignIcon.Action.Delete
    }

    object Common {
        val More: DesignIcon = DesignIcon.Action.More
    }

    object Fill {
        val DeleteCircleFill: DesignIcon = DesignIcon.Glyph.DeleteCircleFill
    }

    object Glyph {
        val MyActive: DesignIcon = DesignIcon.Glyph.MyActive
        val InfoLine: DesignIcon = DesignIcon.Type.InfoLine
    }
}
