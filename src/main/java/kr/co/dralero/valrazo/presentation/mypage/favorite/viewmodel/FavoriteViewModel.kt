/*
 * Manages a user's favorite product folders. It loads the folder list from the repository, maps it
 * to UI models and publishes it through folders. Create, delete and move each start their own
 * coroutine and return a new LiveData that reports only that one operation's outcome. Failures go
 * either to handleEvent or to the events flow. A move shows loading when it starts, and when it
 * ends it hides loading and reloads the list.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import entity.Folder
import entity.MoveFolderResult

import model.FolderUiMapper
import model.FolderUiModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.mypage.CreateFavoriteProductFolderUseCase
import kr.co.dralero.valrazo.domain.mypage.DeleteFavoriteProductFolderUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle

import result.CreateFolderResult
import result.FoldersResult

import mapper.ResultMapper

import base.BaseViewModel2

class FavoriteViewModel(
    private val userRepository: UserRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val createFavoriteProductFolderUseCase: CreateFavoriteProductFolderUseCase,
    private val deleteFavoriteProductFolderUseCase: DeleteFavoriteProductFolderUseCase
) : BaseViewModel2() {

    /**
     * Reading this before loadUserId has run throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    private val mutableFolders = MutableLiveData<List<FolderUiModel>>()
    val folders: LiveData<List<FolderUiModel>> = mutableFolders
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is lost.
     */
    private val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents

    fun loadUserId() {
        userId = getUserIdUseCase()
    }

    fun loadFolders() {
        val single = userRepository.fetchFolders()
        // Only the success value is mapped, one FolderUiModel per Folder and in the same order. An
        // error skips this and reaches onError.
        val mapped = single.map { folders: List<Folder> ->
            folders.map { folder: Folder -> FolderUiMapper.toUi(folder) }
        }

        subscribeSingle(
            mapped,
            onSuccess = { uiFolders -> mutableFolders.value = uiFolders },
            onError = { _ -> handleEvent(SearchFailedEvent()) }
        )
    }

    /**
     * Despite its name, this deletes the folder. The returned LiveData gets true on success, and
     * false on a failure result or a thrown error.
     */
    fun observeFolder(folderId: Int): LiveData<Boolean> {
        val isComplete = MutableLiveData<Boolean>()
        viewModelScope.launch {
            deleteFavoriteProductFolderUseCase(folderId).catch { _ ->
                isComplete.value = false
                handleEvent(SearchFailedEvent())
            }.collect { result ->
                when (result) {
                    is FoldersResult.Success -> isComplete.value = true
                    is FoldersResult.Failure -> {
                        isComplete.value = false
                        // The failure carries its own event, which goes to events rather than to
                        // handleEvent.
                        mutableEvents.emit(result.event)
                    }
                }
            }
        }
        return isComplete
    }

    /**
     * A failure posts no value, so observers of the returned LiveData hear only of a successful
     * creation.
     */
    fun createFolder(folderName: String): LiveData<FolderUiModel?> {
        val resultFolder = MutableLiveData<FolderUiModel?>()
        viewModelScope.launch {
            createFavoriteProductFolderUseCase(folderName).catch { _ ->
                handleEvent(SearchFailedEvent())
            }.collect { result ->
                if (result is CreateFolderResult.Success) {
                    resultFolder.value = ResultMapper.toUi(result)
                } else if (result is CreateFolderResult.Failure) {
                    mutableEvents.emit(result.event)
                }
            }
        }
        return resultFolder
    }

    fun moveFolder(folderId: Int, destName: String): LiveData<Boolean> {
        val isComplete = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // onCompletion sits before catch, so it also runs when the flow throws or is
            // cancelled. That means loading is always hidden and the list always reloaded.
            userRepository.moveFolder(folderId, destName)
                .onStart { refreshFolders() }
                .onCompletion { retryLoadFolders() }
                .catch { isComplete.value = false }
                .collect { result ->
                    if (result is MoveFolderResult.Success) {
                        isComplete.value = true
                    } else if (result == MoveFolderResult.Idle) {
                        isComplete.value = false
                    } else if (result is MoveFolderResult.Failure) {
                        isComplete.value = false
                    }
                }
        }
        return isComplete
    }

    /** A folder move started: the list shows it is loading until the move has an answer. */
    fun refreshFolders() {
        showLoading()
    }

    /** A folder move ended (either way): the folders are loaded again to show what the server holds. */
    fun retryLoadFolders() {
        hideLoading()
        loadFolders()
    }
}
