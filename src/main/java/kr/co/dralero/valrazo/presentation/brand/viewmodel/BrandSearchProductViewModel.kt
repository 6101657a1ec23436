package kr.co.dralero.valrazo.presentation.brand.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import oh.SearchRepository
import productlist.ProductItem

/**
 * The search among one brand's products: each search gives a new stream of pages of the brand's
 * products whose name holds the query (every product of the brand for a blank query), and the
 * count of all of them.
 */
class BrandSearchProductViewModel(private val searchRepository: SearchRepository) : BaseViewModel() {

    private val _products = MutableLiveData<Flow<PagingData<ProductItem>>>()
    val products: LiveData<Flow<PagingData<ProductItem>>> = _products

    private val _totalCount = MutableLiveData<Int>()
    val totalCount: LiveData<Int> = _totalCount

    private var countJob: Job? = null

    private var pagingScope: CoroutineScope? = null

    fun search(brandId: Int, query: String?) {
        val (pages, count) = searchRepository.searchByBrand(
            brandId,
            null,
            ORDER_TYPE,
            query?.trim()?.takeIf { it.isNotEmpty() },
            null,
            0,
            PAGE_SIZE,
        )
        countJob?.cancel()
        countJob = viewModelScope.launch { count.collect { _totalCount.value = it } }
        // The pages are cached in a child scope of viewModelScope that the next search cancels.
        pagingScope?.cancel()
        val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
        pagingScope = scope
        _products.value = pages.cachedIn(scope)
    }

    companion object {
        const val ORDER_TYPE = "rank"
        const val PAGE_SIZE = 20
    }
}
