package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.text.y_2

// Receiver block that does nothing.
object TextFieldConfigurator : Function1<y_2, Unit> {

    /**
     * Leaves the receiver scope untouched, so nothing is configured on it.
     */
    override operator fun invoke(scope: y_2) = Unit
}
