package kr.co.dralero.valrazo.presentation.productdetail.view

/** Listeners of the detail page's compare list (the view model deletes the chosen row). */
object CompareListListeners {
    /** Told which row of the compare list was chosen. */
    interface PositionListener {
        fun onPositionSelected(position: Int)
    }
}
