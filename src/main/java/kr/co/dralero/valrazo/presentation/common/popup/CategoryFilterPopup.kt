/*
 * Fetches the categories that match the included and excluded ingredient ids and shows them as a
 * single-choice list dialog, with one fixed option placed ahead of the fetched ones. show starts a
 * coroutine in the activity's lifecycle scope, and the dialog appears only after the repository
 * call returns. A tap passes the option to whatever listener is set at that moment. dismiss
 * cancels a fetch that is still running and closes a dialog that is already showing.
 */
package kr.co.dralero.valrazo.presentation.common.popup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import category.CategoryOption
import category.CategoryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import product.ProductRepository

/**
 * The category filter of an ingredient-based product search: lists "all categories" and the
 * categories holding products with the included and without the excluded ingredients, and hands
 * the one picked to the listener.
 */
class CategoryFilterPopup(
    private val activity: AppCompatActivity,
    private val productRepository: ProductRepository,
    private val categoryRepository: CategoryRepository,
    private val includedIngredients: List<LegacyIngredientDto>?,
    private val excludedIngredients: List<LegacyIngredientDto>?
) {
    interface CategorySelectListener {
        fun onCategorySelected(category: CategoryOption)
    }

    /**
     * With no listener set, a tap closes the dialog and nothing else happens.
     */
    private var listener: CategorySelectListener? = null
    private var dialog: AlertDialog? = null
    private var job: Job? = null

    fun setListener(listener: CategorySelectListener) {
        this.listener = listener
    }

    fun show() {
        job = activity.lifecycleScope.launch {
            // A failed fetch becomes an empty list, so the dialog shows only the fixed first
            // option. A CancellationException is rethrown so that a dismiss or the end of the
            // lifecycle stops the coroutine and does not go on to show a dialog.
            val categories = runCatching {
                categoryRepository.getCategories(includedIngredients?.map { it.id }, excludedIngredients?.map { it.id }, null)
            }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
            // The options and the item labels share one order, so `which` indexes options
            // directly. With two categories, which = 0 is the fixed option and which = 2 is the
            // second category.
            val options = listOf(CategoryOption("", "카테고리 전체")) + categories.map { CategoryOption(it.code, it.name) }
            dialog = AlertDialog.Builder(activity)
                .setItems(options.map { it.name }.toTypedArray()) { _, which -> listener?.onCategorySelected(options[which]) }
                .show()
        }
    }

    fun dismiss() {
        job?.cancel()
        dialog?.dismiss()
    }
}
