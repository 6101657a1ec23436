package kr.co.valrazo.designsystem.component.bottomBar

import home.HomeBannerAd

/** One item of the bottom tab bar: its title, its key (the tab's name), the banner over it, its icons and its agreement flag. */
data class BottomBarItem(
    val title: String,
    val key: String,
    val subText: HomeBannerAd?,
    val activeIcon: Int,
    val inactiveIcon: Int,
    val agree: Boolean,
)
