/*
 * Keeps the list of search filters for a product search and, when it changes, asks the commerce
 * repository how many products match the query and selections. setFilters, updateFilter and
 * clearSelections each replace the list, which re-runs loadResultCount through the switchMap on
 * resultCount and recomputes hasActiveFilters. setSearchQuery must come first, because
 * loadResultCount reads the lateinit query and throws if it was never set.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import base.BaseViewModel2
import disposable.addTo
import filter.FilterOption
import filter.FilterOption.PriceFilter
import filter.FilterOption.SearchFilterGroup
import filter.FilterOption.SearchFilterOption
import filter.SearchSessionHolder
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle

class ProductSearchViewModel(
    private val commerceRepository: CommerceRepository
) : BaseViewModel2() {

    private lateinit var searchQuery : String

    private val mutableFilters = MutableLiveData<List<FilterOption>>()
    val filters: LiveData<List<FilterOption>> = mutableFilters
    val resultCount: LiveData<Int?> = filters.switchMap { loadResultCount(it) }

    /**
     * Top-level SearchFilterOption entries are ignored here, so only a selected group or price
     * filter counts as active.
     */
    val hasActiveFilters: LiveData<Boolean> = filters.map {
        it.filter { option -> option !is SearchFilterOption }.any { option -> option.isSelected }
    }

    fun setFilters(filters: List<FilterOption>) {
        mutableFilters.value = filters
    }

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
    }

    private fun loadResultCount(filters: List<FilterOption>?): LiveData<Int?> {
        // Clearing drops any count request still running for an older filter list, so its answer
        // cannot land after the newer one.
        disposables.clear()

        val result = MutableLiveData<Int?>()
        val sessionId = SearchSessionHolder.current().sessionId
        // A selected top-level option adds its own id, a selected group adds the ids of its
        // selected sub-options, and price adds none. For example, a selected group with
        // sub-options a (selected) and b gives "a".
        val selectedOptions = mutableFilters.value?.filter{it.isSelected}?.flatMap { option ->
            when (option) {
                is SearchFilterOption -> listOf(option.id)
                is SearchFilterGroup -> option.options.filter { sub ->
                    sub.isSelected
                }.map { sub ->
                    sub.id
                }
                is PriceFilter -> listOf()
            }
        }

        val optionsString = selectedOptions?.joinToString(",") ?: ""

        // The first selected filter with id PRICE supplies the range if it is a PriceFilter;
        // otherwise both bounds are null.
        val (minPrice, maxPrice) = mutableFilters.value?.asSequence()?.filter {
            it.id == "PRICE" && it.isSelected
        }?.firstOrNull()?.let { option ->
            if (option is PriceFilter) {
                option.minPrice to option.maxPrice
            } else {
                null to null
            }
        } ?: (null to null)

        commerceRepository.searchProducts(searchQuery,sessionId,0,0, optionsString,minPrice, maxPrice)
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribeSingle(
                {
                    // Stays null when the response has no pagination; on failure result is never
                    // set.
                    result.value = it.data.pagination?.total
                },
                {
                    postEvent(BaseViewModel2.SearchFailedEvent())
                }
            ).addTo(disposables)

        return result
    }

    fun updateFilter(updateFilter: FilterOption) {
        mutableFilters.value = mutableFilters.value?.map { option ->
            when (option) {
                is SearchFilterOption -> option
                is SearchFilterGroup -> {
                    option.copy(options = option.options.map {
                        if (it.id == updateFilter.id) {
                            // When a sub-option id matches, updateFilter must be a
                            // SearchFilterOption or this cast throws. Top-level SearchFilterOption
                            // entries are never replaced.
                            updateFilter as SearchFilterOption
                        } else {
                            it
                        }
                    })
                }
                is PriceFilter -> if (updateFilter.id == option.id) updateFilter else option
            }
        }
    }

    fun clearSelections() {
        mutableFilters.value = mutableFilters.value?.map {
            when (it) {
                is SearchFilterGroup -> {
                    // Only the sub-options are deselected; the group's own isSelected value is
                    // kept.
                    it.copy(options = it.options.map { option -> option.copy(isSelected = false) })
                }
                // The selected price range goes back to the filter's full range.
                is PriceFilter -> it.copy(minPrice = it.lowestPrice, maxPrice = it.highestPrice)
                is SearchFilterOption -> it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
