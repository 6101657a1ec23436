/*
 * Exposes a list of collections and a flag for whether that list is empty, as read-only LiveData
 * backed by private mutable holders. loadItems and loadMoreItems each wrap a repository fetch in
 * the base class's showLoading and hideLoading calls. On success each posts the returned list
 * together with its emptiness. loadMoreItems only starts when the inherited loading value is
 * exactly false.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import kr.co.dralero.valrazo.data.hwahaeplus.model.ValraZoPlusCollection
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import io.reactivex.android.schedulers.AndroidSchedulers
import repository.CollectionRepository

class CollectionListViewModel(private val repository: CollectionRepository) : BaseViewModel() {

    val itemsLiveData: LiveData<List<ValraZoPlusCollection>>
        get() = items

    val emptyFlagLiveData: LiveData<Boolean>
        get() = emptyFlag

    private val items = MutableLiveData<List<ValraZoPlusCollection>>()
    private val emptyFlag = MutableLiveData<Boolean>()

    fun loadItems() {
        showLoading()
        // doFinally calls hideLoading after success, error or disposal, so every outcome clears
        // the indicator.
        repository.fetchItems()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribeResult(
                        success = {
                            items.postValue(it)
                            emptyFlag.postValue(it.isEmpty())
                        },
                        error = { }
                )
    }

    fun loadMoreItems() {
        // Only starts when no load is running
        if (loading.value != false) return
        showLoading()
        repository.fetchMoreItems()
                .doFinally { hideLoading() }
                .subscribeResult(
                        success = {
                            items.postValue(it)
                            emptyFlag.postValue(it.isEmpty())
                        },
                        error = { }
                )
    }
}
