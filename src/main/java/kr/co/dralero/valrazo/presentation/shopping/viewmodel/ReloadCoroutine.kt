/*
 * Invocable wrapper that delegates straight to the view model's reload.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

class ReloadCoroutine(
    private val viewModel: ShoppingViewModel
) {
    suspend operator fun invoke() {
        viewModel.reload()
    }
}
