/*
 * Loads an editor's collection page by page into a bindable list, and exposes editor listings and
 * the current editor as LiveData. Each loader wraps a repository Rx stream and posts a success or
 * error result to a new LiveData for every call. editor must be assigned before loadEditorPage or
 * observeEditor runs, or the lateinit access throws.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel2
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.data.hwahaeplus.model.EditorCollection
import kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import resource.ResourceUtil.ResultFactory

class EditorViewModel(private val valrazoPlusRepository: ValraZoPlusRepository) : BaseViewModel2() {

    lateinit var editor: Editor
    /**
     * Holds every loaded page: a call with currentItemCount 0 clears it first, and any other count
     * appends.
     */
    val items = ObservableArrayList<Any>()

    fun loadEditorPage(currentItemCount: Int): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val editorCollection = EditorCollection(id = editor.id)

        valrazoPlusRepository.fetchEditorCollection(currentItemCount, editorCollection)
            .observeOn(AndroidSchedulers.mainThread())
            // Loading from the start replaces the current items.
            .doOnSubscribe { if (currentItemCount == 0) items.clear() }
            .subscribeResult({ data ->
                items.addAll(data)
                // Because of observeOn, items changes on the main thread before the result is
                // posted.
                liveData.postValue(ResultFactory.success(data))
            }, { e ->
                liveData.postValue(ResultFactory.error(e))
            })

        return liveData
    }

    fun observeEditor(): LiveData<Editor?> {
        // Keeps the current editor in sync with the repository's editor map.
        return valrazoPlusRepository.getEditors().map { data ->
            data[editor.id]?.also { editor = it }
        }
    }

    fun loadEditors(page: Int, forceRefresh: Boolean): LiveData<Any> {
        val liveData = MutableLiveData<Any>()

        // Without observeOn, these callbacks run on the repository stream's own scheduler, which
        // postValue tolerates.
        valrazoPlusRepository.loadEditors(page, forceRefresh)
            .subscribeResult({ data ->
                liveData.postValue(ResultFactory.success(data))
            }, { e ->
                liveData.postValue(ResultFactory.error(e))
            })

        return liveData
    }
}
