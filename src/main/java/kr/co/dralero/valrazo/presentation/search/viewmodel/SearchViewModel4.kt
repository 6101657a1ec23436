/*
 * Runs a suggestion lookup for a query through the repository and delivers the outcome into
 * LiveData. A success is wrapped by ResourceUtil.ResultFactory.success and a failure by its error
 * factory.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.subscribe
import base.BaseViewModel2
import resource.ResourceUtil

class SearchViewModel4(val searchRepository: SearchRepositoryImpl) : BaseViewModel2() {


    /**
     * Each call builds a new LiveData that stays empty until subscribe calls back, so observers
     * must observe the returned instance for each new query.
     */
    fun search(query: String): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        subscribe(
            searchRepository.fetchSuggestions(query),
            {suggestionList ->
                liveData.value = ResourceUtil.ResultFactory.success(suggestionList)
            },
            {
                liveData.value = ResourceUtil.ResultFactory.error(it)
            }
        )
        return liveData
    }

}
