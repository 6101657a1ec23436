package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import base.UntypedTabSelectedEvent as TabSelectedEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import oh.SearchRepository

class FavoriteViewModel(
    private val searchRepository: SearchRepository,
) : BaseViewModel2() {

    // Output
    private val mutableFavorite = MutableLiveData<TabSelectedEvent>()
    val favorite: LiveData<TabSelectedEvent> get() = mutableFavorite

    fun getFavoriteStatus(productId: Int) {
        viewModelScope.launch {
            // Errors are swallowed, so a failure emits nothing. Every emission posts the
            // saved value the flow carries.
            searchRepository.observeProductSaved(productId).catch { }.collect {
                //여기서 네이밍 잘 다시 생각해보기
                mutableFavorite.value = TabSelectedEvent(it)
            }
        }
    }

    fun saveToFolder(folderId: Int, productId: Int) {
        viewModelScope.launch {
            // Every emission posts true, whatever value the flow carries. This shares one LiveData
            // with getFavoriteStatus.
            searchRepository.isProductInFolder(
                folderId = folderId,
                productId = productId
            ).catch { }.collect {
                //여기서 네이밍 잘 다시 생각해보기
                mutableFavorite.value = TabSelectedEvent(true)
            }
        }
    }

}
