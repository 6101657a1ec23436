/*
 * Maps icon names to drawables in two ways. Line points at a DesignIcon object, while Type is an
 * enum whose constants each carry a drawable id. TopBarItem actions read that id through iconRes.
 */
package kr.co.valrazo.designsystem.foundation.icon

import androidx.annotation.DrawableRes
import kr.co.dralero.valrazo.R

/** The design system's icon set by type, each with its drawable. */
object IconSet {
    /** Line icons. */
    object Line {
        val InfoLine: DesignIcon = DesignIcon.Type.InfoLine
    }

    enum class Type(@DrawableRes val iconRes: Int) {
        Back(R.drawable.ic_arrow_back),
        Share(R.drawable.ic_share),
        MyInactive(R.drawable.ic_my),
        Plus(R.drawable.ic_plus),
        ArrowUp(R.drawable.ic_arrow_up),
        More(R.drawable.ic_more),
        /**
         * Notice reuses the general alarm drawable that IconRes.General.Alarm also refers to.
         */
        Notice(R.drawable.icon_general_alarm),
        Cart(R.drawable.ic_cart),
        Home(R.drawable.ic_home),
        Search(R.drawable.ic_search),
    }
}
