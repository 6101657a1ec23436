package kr.co.dralero.valrazo.presentation.main.view

/** A bottom tab's screen: reselecting its tab refreshes it (for example, scrolls it to the top). */
interface MainTabScreen {
    fun refreshScreen()
}
