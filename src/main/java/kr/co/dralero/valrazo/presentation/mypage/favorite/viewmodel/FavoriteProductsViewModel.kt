/*
 * Deletes favorite folders and favorite products, and loads further pages of favorite products,
 * publishing results through read-only LiveData. Deletes go through the search repository and
 * report their Boolean result to a caller callback. Paging goes through the use case and writes
 * into products and total count. Any thrown failure, or a false delete result, sets the error
 * flag.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.GetFavoriteProductsUseCase

class FavoriteProductsViewModel(
    val searchRepository: SearchRepositoryImpl,
    val getFavoriteProductsUseCase: GetFavoriteProductsUseCase
) : BaseViewModel2() {

    lateinit var keyword: String

    private val productsData = MutableLiveData<List<Any>>()
    private val totalCountData = MutableLiveData<Int>()
    /**
     * Only ever set to true in this class; nothing here resets it to false.
     */
    private val errorData = MutableLiveData<Boolean>()

    val products: LiveData<List<Any>> get() = productsData
    val totalCount: LiveData<Int> get() = totalCountData
    val error: LiveData<Boolean> get() = errorData

    // 즐겨찾는 화장품 폴더 삭제
    fun deleteFolder(folderId: Int, onDelete: (Boolean) -> Unit) {
        viewModelScope.launch {
            searchRepository.deleteFavoriteFolder(folderId)
                .catch { errorData.value = true }
                .collect { result ->
                    if (result == false) {
                        // A false result raises the error flag, and the callback still receives
                        // false. A thrown failure is handled by catch instead, so the callback is
                        // never invoked.
                        errorData.value = true
                    }
                    onDelete.invoke(result)
                }
        }
    }

    // 즐겨찾기한 화장품 삭제
    fun deleteProducts(folderId: Int, productIds: List<Int>, onDelete: (Boolean) -> Unit) {
        viewModelScope.launch {
            searchRepository.deleteFavoriteProducts(folderId, productIds)
                .catch { errorData.value = true }
                .collect { result ->
                    if (result == false) {
                        errorData.value = true
                    }
                    onDelete.invoke(result)
                }
        }
    }

    // 다음 페이지 (즐겨찾기 - 화장품)    : 페이지 사이즈 50
    fun loadMoreProducts(folderId: Int, currentItemCount: Int) {
        viewModelScope.launch {
            // Sends the number of items already held along with PAGE_SIZE; with 50 items shown, it
            // asks for up to 50 more after those.
            getFavoriteProductsUseCase.invoke(folderId, currentItemCount, PAGE_SIZE)
                .catch { errorData.value = true }
                .collect { pageInfo ->
                    productsData.value = pageInfo.products
                    totalCountData.value = pageInfo.totalCount
                }
        }
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
