package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import filter.FilterOption
import filter.selectedOptionIds
import filter.selectedPriceRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import goods.GoodsEntity
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import order.Order

/**
 * The goods side of a text search (the SHOPPING tab, shared through the result screen): the
 * goods a keyword finds and the goods order they are listed in.
 */
class FilterViewModel(
    private val searchRepository: SearchRepositoryImpl,
) : BaseViewModel2() {

    private val _searchResult = MutableLiveData<List<GoodsEntity>>()
    /** The goods of the last load; null until it arrives. */
    val searchResult: LiveData<List<GoodsEntity>> = _searchResult

    private val _goodsCount = MutableLiveData<Int>()
    /** How many goods the keyword finds in all. */
    val goodsCount: LiveData<Int> = _goodsCount

    private val _selectedSortOrder = MutableLiveData(Order.defaultGoodsOrder())
    /** The goods order: by sales unless another is chosen. */
    val selectedSortOrder: LiveData<Order> = _selectedSortOrder

    private var query = ""

    private val _filterList = MutableStateFlow<List<FilterOption>>(emptyList())
    /** The goods filters the search offers, with the selections last applied. */
    val filterList: StateFlow<List<FilterOption>> = _filterList

    /** Loads the goods [query] finds, and the goods filters its meta offers (none selected). */
    fun load(query: String) {
        this.query = query
        launch {
            try {
                val response = searchRepository.searchAll(query)
                val goods = response.data?.goods.orEmpty().map { it.toModel() }
                _goodsCount.value = response.meta?.itemsCount?.goods ?: goods.size
                _filterList.value = response.meta?.filters.orEmpty().map { it.toFilterOption() }
                _searchResult.value = goods
            } catch (e: Exception) {
                sendEvent(SearchFailedEvent())
            }
        }
    }

    /** Applies the goods filter sheet's [filters]: the goods are searched again, narrowed by them. */
    fun applyFilters(filters: List<FilterOption>) {
        _filterList.value = filters
        val (minPrice, maxPrice) = filters.selectedPriceRange()
        launch {
            try {
                val response = searchRepository.searchGoods(query, filters.selectedOptionIds(), minPrice, maxPrice)
                val goods = response.data?.goods.orEmpty().map { it.toModel() }
                _goodsCount.value = response.meta?.itemsCount?.goods ?: goods.size
                _searchResult.value = goods
            } catch (e: Exception) {
                sendEvent(SearchFailedEvent())
            }
        }
    }

    private val _isSelected = MutableLiveData(false)
    /** Whether the SHOPPING tab was asked for from another tab (the ALL tab's goods title). */
    val isSelected: LiveData<Boolean> = _isSelected

    fun setSelected(isSelected: Boolean) {
        _isSelected.value = isSelected
    }
}
