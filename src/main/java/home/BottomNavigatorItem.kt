package home

import kr.co.dralero.valrazo.presentation.main.model.MainTab

/** One tab of the main screen's bottom bar (MainViewModel's state). */
data class BottomNavigatorItem(
    val tab: MainTab,
    val title: String,
    val activeIcon: Int,
    val inactiveIcon: Int,
    val selected: Boolean,
    val agree: Boolean,
    val subText: HomeBannerAd? = null,
)
