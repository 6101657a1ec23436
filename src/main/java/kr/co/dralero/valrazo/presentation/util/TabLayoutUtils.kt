package kr.co.dralero.valrazo.presentation.util

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Tab rows whose tabs scroll and whose selected tab is shown in bold and in its own colour. */
object TabLayoutUtils {

    /** A scrollable row of tabs that starts at the left edge. */
    fun setupTabLayout(tabLayout: TabLayout) {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.tabGravity = TabLayout.GRAVITY_START
    }

    /** Paints a tab's label: bold when selected, in the given colour. */
    fun updateTabColor(tab: TabLayout.Tab?, isSelected: Boolean, color: Int) {
        val tabView = tab?.view ?: return
        for (i in 0 until tabView.childCount) {
            (tabView.getChildAt(i) as? TextView)?.apply {
                setTextColor(color)
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}

/** Clears what earlier tabs left on the bar: their custom views and its scroll position. */
fun TabLayout.resetTabViews() {
    for (index in 0 until tabCount) {
        getTabAt(index)?.customView = null
    }
    scrollTo(0, 0)
}
