package kr.co.dralero.valrazo.presentation.main.view

/** A bottom tab's page: its name in the logs, and the sub tab it is asked to show when its tab is picked again. */
interface MainTabPage {
    fun screenName(): String?

    fun onSubTabSelected(subTabPosition: Int?)
}
