/*
 * Stores each boolean from a flow under one fixed key through the follow manager, then posts
 * success to the live data; emit just delegates to saveAndNotify.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.util.FollowManager
import resource.ResourceUtil as Resource

class FlagSaveCollector(
    private val followManager: FollowManager,
    private val key: String,
    private val liveData: MutableLiveData<Resource<Boolean>>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        saveAndNotify(value)
    }

    suspend fun saveAndNotify(value: Boolean) {
        followManager.setFlag(key, value)
        // Posts true whatever flag was saved; postValue lets this run off the main thread.
        liveData.postValue(Resource.success(true))
    }
}
