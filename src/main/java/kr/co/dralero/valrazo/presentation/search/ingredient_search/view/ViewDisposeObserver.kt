/*
 * Holds the given observer and overrides a() with an empty body.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.lifecycle.compose.e_2
import androidx.lifecycle.compose.f_2

class ViewDisposeObserver(
    private val observer: f_2,
) : e_2 {

    override fun a() {
    }
}
