/*
 * Loads editor lists from the repository and keeps a local copy in editors for the screen to read.
 * Each request method builds its own LiveData, passes the repository call to subscribeResult and
 * posts a success or error result from ResourceUtil.ResultFactory into it, so callers must observe
 * the returned object. Two paths write editors: loadEditors with the full subscribed list, and
 * observeFilteredEditors with the subscribed values of the repository's editor map.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel2
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import resource.ResourceUtil

class EditorListViewModel(
    private val repository: ValraZoPlusRepository,
    private val userIdUseCase: GetUserIdUseCase
) : BaseViewModel2() {

    /**
     * Null until loadEditors succeeds or the map emits while filterEnabled is true, and whichever
     * of those writes last wins.
     */
    var editors: List<Editor>? = null

    /**
     * Read on every map emission, so a change takes effect at the next emission, not at once.
     */
    var filterEnabled = false

    fun loadEditors(): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        subscribeResult(repository.getSubscribeEditors(userIdUseCase()), {
            editors = it
            liveData.value = ResourceUtil.ResultFactory.success(it)
        }, {
            liveData.value = ResourceUtil.ResultFactory.error(it)
        })
        return liveData
    }

    fun observeFilteredEditors(): LiveData<Boolean> {
        return repository.getEditorMap().map {
            if (filterEnabled) {
                // Only here is the map narrowed; when the filter is off, editors keeps its
                // previous value and the emission is just false.
                this.editors = it.values.filter { editor -> editor.isSubscribed }
                true
            } else {
                false
            }
        }
    }

    fun loadEditorsPage(page: Int, isRefresh: Boolean) : LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        // Unlike loadEditors, a page result never updates editors.
        subscribeResult(repository.getEditorsPage(page, isRefresh), {
            liveData.value = ResourceUtil.ResultFactory.success(it)
        }, {
            liveData.value = ResourceUtil.ResultFactory.error(it)
        })
        return liveData
    }

    /**
     * The row button: ends the subscription to a subscribed [editor], or subscribes to one that
     * is not; once the server accepts, observeFilteredEditors gives the new list.
     */
    fun toggleSubscription(editor: Editor): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        subscribeResult(repository.subscribeEditor(editor.id, !editor.isSubscribed), {
            liveData.value = ResourceUtil.ResultFactory.success(it)
        }, {
            liveData.value = ResourceUtil.ResultFactory.error(it)
        })
        return liveData
    }
}
