package kr.co.dralero.valrazo.presentation.common.view

import base.BaseFragment

/**
 * Base of the screens shown as a main bottom tab (MainActivity's tab container). A tab screen
 * selects its own sub tab when the main screen asks it to ([selectTab]).
 */
abstract class BaseTabFragment : BaseFragment() {

    /** Shows the sub tab whose index is [index]; an index that names no sub tab shows the first. */
    abstract fun selectTab(index: Int)
}
