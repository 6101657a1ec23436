/*
 * Keeps the history list and the edit-mode picks in LiveData. loadHistories fills the list under a
 * loading indicator, and toggleSelection and clearSelection edit the picks. deleteSelected sends
 * the picks to the repository and, on success, removes the same ids locally instead of reloading.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import disposable.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import search.ProductHistory

/**
 * The signed-in user's recently viewed products (users/me/history/products), the products picked
 * for deletion while the list is in edit mode, and their deletion.
 */
class ProductHistoryViewModel(
    private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {

    private val mutableHistories = MutableLiveData<List<ProductHistory>>()
    /** Newest view first. */
    val histories: LiveData<List<ProductHistory>> = mutableHistories

    private val mutableSelectedProductIds = MutableLiveData<Set<Int>>(emptySet())
    val selectedProductIds: LiveData<Set<Int>> = mutableSelectedProductIds

    fun loadHistories() {
        launch {
            showLoading()
            // The result of the repository's fetchSearchFilters is sorted by viewedAt compared as
            // text, newest first; a null viewedAt counts as empty and sorts last. A failure goes
            // to reportError and leaves the previous list.
            runCatching { searchRepository.fetchSearchFilters() }
                .onSuccess { histories -> mutableHistories.value = histories.sortedByDescending { it.viewedAt.orEmpty() } }
                .onFailure { reportError(it) }
            // This line runs after both success and failure, because runCatching holds the
            // exception.
            hideLoading()
        }
    }

    fun toggleSelection(productId: Int) {
        val selected = mutableSelectedProductIds.value.orEmpty()
        // Toggling adds or removes one id: {3, 7} toggled with 7 gives {3}, and toggled with 9
        // gives {3, 7, 9}.
        mutableSelectedProductIds.value = if (productId in selected) selected - productId else selected + productId
    }

    fun clearSelection() {
        mutableSelectedProductIds.value = emptySet()
    }

    /** Deletes the picked products from the history; the list drops them once the server agrees. */
    fun deleteSelected(onDeleted: () -> Unit) {
        val selected = mutableSelectedProductIds.value.orEmpty()
        // An empty pick set sends no request, and onDeleted is not called.
        if (selected.isEmpty()) return
        searchRepository.deleteProducts(selected.toList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This drops exactly the ids that were sent, then clears the picks and tells the
                // caller. On error, the list and the picks stay as they were.
                mutableHistories.value = mutableHistories.value.orEmpty().filterNot { it.productId in selected }
                clearSelection()
                onDeleted()
            }, { reportError(it) })
            .addTo(getCompositeDisposable())
    }
}
