/*
 * Disposable effect result whose dispose() body is empty, so disposing it releases nothing.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
