package kr.co.dralero.valrazo.presentation.main.view

/**
 * A screen shown as a tab of the shopping tab: its page name for logs, and what the tab bar asks
 * of it (scroll to its top, whether it has nothing to show, load again).
 */
interface ShoppingTab {
    fun pageName(): String

    fun scrollToTop()

    fun isContentEmpty(): Boolean

    fun refresh()
}
