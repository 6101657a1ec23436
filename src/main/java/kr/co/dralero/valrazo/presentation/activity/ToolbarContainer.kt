package kr.co.dralero.valrazo.presentation.activity

/**
 * A view that holds the activity's toolbar (its parent). The activity routes the toolbar's back
 * taps through backPressedCallback, and tells the container first when back is pressed.
 */
interface ToolbarContainer {

    var backPressedCallback: (() -> Unit)?

    fun onBackPressed()
}
