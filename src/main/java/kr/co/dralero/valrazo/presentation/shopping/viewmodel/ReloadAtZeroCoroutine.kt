/*
 * Invocable wrapper that asks the shared view model to load goods page 0.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

class ReloadAtZeroCoroutine(
    private val viewModel: ShoppingViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadGoodsPage(page = 0)
    }
}
