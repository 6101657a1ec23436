/*
 * Backs a comment screen for one plus item by loading, posting, deleting and reporting comments,
 * and by tracking the item's editor, likes, reactions and subscription. Comment calls report back
 * through caller callbacks. The other requests hand back a fresh LiveData that receives a
 * ResourceUtil success or error wrapper. The mutable `editor` field is shared state: fetchEditor
 * and observeSelectedEditor write it, and the subscription methods read it, so fetchEditor has to
 * succeed before those methods do anything useful. UI intents pass through mapIntent into a
 * CommentUiAction, which handleAction turns into a ViewState emitted on commentEventsFlow.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import reportresult.ReportResult
import accuseoptions.GetAccuseBeautyonCommentOptionsUseCase
import accusecomment.AccuseValraZoPlusCommentUseCase
import event.ResultStatus as ApiResponse
import social.Comment
import commentmvi.CommentIntent
import commentmvi.CommentUiAction
import mvi.Intent
import kk.UiAction
import commentmvi.ViewState
import usermodel.User
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribe
import commentmapper.CommentMapper
import hwahaeplusdetail.ValraZoPlusContent
import hwahaeplusdetail.ValraZoPlusDetail
import retrofit2.HttpException
import mvibase.MviViewModel
import resource.ResourceUtil

class ValraZoPlusCommentViewModel(
    private val valraZoPlusRepository: ValraZoPlusRepository,
    private val userUseCase: GetUserUseCase,
    private val getAccuseBeautyonCommentOptionsUseCase: GetAccuseBeautyonCommentOptionsUseCase,
    private val accuseValraZoPlusCommentUseCase: AccuseValraZoPlusCommentUseCase,
) : MviViewModel() {
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    /**
     * Runs the use case again on every read, so the value is never cached here.
     */
    val currentUser: User?
        get() = userUseCase.execute()

    /**
     * Null until fetchEditor gets a detail or observeSelectedEditor finds a match; while null,
     * canSubscribe returns false and the subscribe and unsubscribe calls do nothing.
     */
    var editor: Editor? = null
    /**
     * Has no replay and no extra buffer: an emit with no collector is dropped, and an emit with
     * collectors suspends until each of them receives the state.
     */
    private val commentEvents = MutableSharedFlow<ViewState>()
    val commentEventsFlow: SharedFlow<ViewState> = commentEvents

    /**
     * Set only by fetchEditor, and only when the response carries a non-null detail.
     */
    private val _editorLiveData = MutableLiveData<ValraZoPlusDetail>()
    val editorLiveData: LiveData<ValraZoPlusDetail>
        get() = _editorLiveData

    val isLoading = ObservableBoolean(false)
    val isRefreshing = ObservableBoolean(false)

    /**
     * Every call makes a new LiveData and starts a new collection in viewModelScope. Each emitted
     * option list is mapped element by element into Comment.Reason before it is stored as success,
     * and a failure in the flow is stored as an error instead.
     */
    fun observeEditorState(): LiveData<ResourceUtil<List<Comment.Reason>>> {
        val state = MutableLiveData<ResourceUtil<List<Comment.Reason>>>()
        viewModelScope.launch {
            getAccuseBeautyonCommentOptionsUseCase.execute()
                .catch { exception ->
                    state.value = ResourceUtil.ResultFactory.error(exception)
                }
                .collect { result ->
                    val mapReasons = result.map { CommentMapper.map(it) }
                    state.value = ResourceUtil.ResultFactory.success(mapReasons)
                }
        }
        return state
    }

    /**
     * Looks up the current editor's id in the repository's map of selected editors. The result is
     * null when there is no editor or the id is missing; on a hit the newer object replaces
     * `editor`, so later subscription checks read the fresh flags.
     */
    fun observeSelectedEditor() =
        valraZoPlusRepository.observeSelectedEditors().map {
            editor?.let { selected -> it[selected.id]?.also { editor = it } }
        }

    /**
     * Takes only the first emission, a page of at most 50 comments starting at `offset`, and
     * passes it to onFetch; any throwable goes to onError without details.
     */
    fun fetchComments(
        itemId: Int,
        offset: Int,
        onFetch: (List<Comment>) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            try {
                onFetch(
                    valraZoPlusRepository.fetchComments(
                        id = itemId,
                        offset = offset,
                        limit = 50,
                    ).first()
                )
            } catch (t: Throwable) {
                onError()
            }
        }
    }

    /**
     * `replyTo` is passed through as the repository's commentId and may be null. The first emitted
     * Comment is handed to onUpdate.
     */
    fun updateComment(
        itemId: Int,
        replyTo: Int?,
        comment: String,
        deviceInfo: String,
        onUpdate: (Comment) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            try {
                onUpdate(
                    valraZoPlusRepository.updateComment(
                        id = itemId,
                        commentId = replyTo,
                        comment = comment,
                        deviceKey = deviceInfo,
                    ).first()
                )
            } catch (t: Throwable) {
                onError()
            }
        }
    }

    /**
     * The emitted value is ignored: completing the first emission counts as success and gives
     * onDelete(true).
     */
    fun deleteComment(
        itemId: Int,
        commentId: Int,
        onDelete: (Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            try {
                valraZoPlusRepository.deleteComment(id = itemId, commentId = commentId).first()
                onDelete(true)
            } catch (t: Throwable) {
                // HTTP 409 (Conflict) is reported as an unsuccessful delete instead of an error
                if (t is HttpException && t.code() == 409) {
                    onDelete(false)
                } else {
                    onError()
                }
            }
        }
    }

    /**
     * On success the detail and its editor are stored before the wrapper is posted, so an observer
     * of the returned LiveData already sees the new `editor`. A response without detail is still
     * posted as success but leaves both fields unchanged.
     */
    fun fetchEditor(id: Int): LiveData<ResourceUtil<ValraZoPlusContent>> {
        return MutableLiveData<ResourceUtil<ValraZoPlusContent>>().apply {
            subscribe(
                source = valraZoPlusRepository.fetchEditor(id = id),
                onSuccess = {
                    it.detail?.let { detail ->
                        _editorLiveData.value = detail
                        editor = detail.editor
                    }
                    value = ResourceUtil.ResultFactory.success(it)
                },
                onError = {
                    value = ResourceUtil.ResultFactory.error(it)
                },
            )
        }
    }

    /**
     * True only when an editor is loaded, it is neither subscribed nor deleted, and the repository
     * allows it for that id.
     */
    fun canSubscribe(): Boolean {
        return editor?.let { !it.isSubscribed && it.isDeleted.not() && valraZoPlusRepository.canSubscribe(it.id) } ?: false
    }

    fun subscribeEditor() {
        // Does nothing when the editor is already subscribed.
        editor?.let { if (it.isSubscribed.not()) valraZoPlusRepository.subscribe(it.id) }
    }

    fun unsubscribeEditor() {
        // Unlike subscribeEditor, this does not check the current flag before calling the
        // repository.
        editor?.let { valraZoPlusRepository.unsubscribe(it.id) }
    }

    fun fetchLikes(valraZoPlusId: Int): LiveData<ResourceUtil<Boolean>> {
        return MutableLiveData<ResourceUtil<Boolean>>().apply {
            subscribe(
                source = valraZoPlusRepository.fetchLikes(id = valraZoPlusId),
                onSuccess = {
                    value = ResourceUtil.ResultFactory.success(it)
                },
                onError = {
                    value = ResourceUtil.ResultFactory.error(it)
                },
            )
        }
    }

    /**
     * Only the exact string "X" unlikes; any other value, including an empty string, sends a like.
     */
    fun toggleLike(valraZoPlusId: Int, action: String): LiveData<ResourceUtil<Boolean>> {
        return MutableLiveData<ResourceUtil<Boolean>>().apply {
            if (action == "X") {
                subscribe(
                    source = valraZoPlusRepository.unlike(id = valraZoPlusId),
                    onSuccess = {
                        value = ResourceUtil.ResultFactory.success(it)
                    },
                    onError = {
                        value = ResourceUtil.ResultFactory.error(it)
                    },
                )
            } else {
                subscribe(
                    source = valraZoPlusRepository.like(id = valraZoPlusId),
                    onSuccess = {
                        value = ResourceUtil.ResultFactory.success(it)
                    },
                    onError = {
                        value = ResourceUtil.ResultFactory.error(it)
                    },
                )
            }
        }
    }

    fun fetchReplies(valraZoPlusId: Int): LiveData<ResourceUtil<Boolean>> {
        return MutableLiveData<ResourceUtil<Boolean>>().apply {
            subscribe(
                source = valraZoPlusRepository.fetchReplies(valraZoPlusId),
                onSuccess = {
                    value = ResourceUtil.ResultFactory.success(it)
                },
                onError = {
                    value = ResourceUtil.ResultFactory.error(it)
                },
            )
        }
    }

    /**
     * Follows the same rule as toggleLike: "X" removes the reaction and every other string adds
     * one.
     */
    fun toggleReaction(valraZoPlusId: Int, action: String): LiveData<ResourceUtil<Boolean>> {
        return MutableLiveData<ResourceUtil<Boolean>>().apply {
            if (action == "X") {
                subscribe(
                    source = valraZoPlusRepository.removeReaction(valraZoPlusId),
                    onSuccess = {
                        value = ResourceUtil.ResultFactory.success(it)
                    },
                    onError = {
                        value = ResourceUtil.ResultFactory.error(it)
                    },
                )
            } else {
                subscribe(
                    source = valraZoPlusRepository.addReaction(valraZoPlusId),
                    onSuccess = {
                        value = ResourceUtil.ResultFactory.success(it)
                    },
                    onError = {
                        value = ResourceUtil.ResultFactory.error(it)
                    },
                )
            }
        }
    }

    fun toggleEditorSubscription(): LiveData<ResourceUtil<ApiResponse>> {
        return MutableLiveData<ResourceUtil<ApiResponse>>().apply {
            // Throws IllegalStateException before any request when no editor is loaded. The local
            // copy also pins the object, so the callback updates the editor captured now even if
            // the field is replaced meanwhile.
            val editor = checkNotNull(editor)
            // This is the target state: with isSubscribed false the request asks for true, and on
            // success the flag becomes true.
            val isSubscribed = !editor.isSubscribed
            subscribe(
                source = valraZoPlusRepository.updateEditorSubscription(editor.id, isSubscribed),
                onSuccess = {
                    if (it.isSuccess) {
                        // The local flag changes only when the response reports success, yet the
                        // response is posted as success either way, so observers must check
                        // isSuccess themselves.
                        editor.isSubscribed = isSubscribed
                    }
                    value = ResourceUtil.ResultFactory.success(it)
                },
                onError = {
                    value = ResourceUtil.ResultFactory.error(it)
                },
            )
        }
    }

    /**
     * Each action launches its own coroutine to emit, because emit suspends while collectors are
     * busy. Dismiss is the only one that emits a state without an event.
     */
    override fun handleAction(action: UiAction) {
        when (action) {
            is CommentUiAction.Load -> {
                viewModelScope.launch {
                    commentEvents.emit(ViewState.Loaded(action.event))
                }
            }
            is CommentUiAction.Dismiss -> {
                viewModelScope.launch {
                    commentEvents.emit(ViewState.Dismissed)
                }
            }
            is CommentUiAction.Select -> {
                viewModelScope.launch {
                    commentEvents.emit(ViewState.Selected(action.event))
                }
            }
            is CommentUiAction.Refresh -> {
                viewModelScope.launch {
                    commentEvents.emit(ViewState.Refreshed(action.event))
                }
            }
            is CommentUiAction.Open -> {
                viewModelScope.launch {
                    commentEvents.emit(ViewState.Opened(action.event))
                }
            }
            is CommentUiAction.Submit -> {
                viewModelScope.launch {
                    commentEvents.emit(ViewState.Submitted(action.event))
                }
            }
        }
    }

    /**
     * Intents with no matching branch become CommentUiAction.None, which handleAction does not
     * match, so nothing is emitted for them.
     */
    override fun mapIntent(intent: Intent): UiAction {
        return when (intent) {
            is CommentIntent.Load -> {
                CommentUiAction.Load(intent.event)
            }
            is CommentIntent.Dismiss -> {
                CommentUiAction.Dismiss
            }
            is CommentIntent.Select -> {
                CommentUiAction.Select(intent.event)
            }
            is CommentIntent.Refresh -> {
                CommentUiAction.Refresh(intent.event)
            }
            is CommentIntent.Open -> {
                CommentUiAction.Open(intent.event)
            }
            is CommentIntent.Submit -> {
                CommentUiAction.Submit(intent.event)
            }
            else -> {
                CommentUiAction.None
            }
        }
    }

    fun reportComment(beautyonId: Int, commentId: Int, reason: String): LiveData<ResourceUtil<Boolean>> {
        return MutableLiveData<ResourceUtil<Boolean>>().apply {
            viewModelScope.launch {
                accuseValraZoPlusCommentUseCase.execute(
                    id = beautyonId,
                    commentId = commentId,
                    reason = reason,
                )
                    .catch { exception -> value = ResourceUtil.ResultFactory.error(exception) }
                    .collect {
                        // Success maps to true and Undone maps to false. Any other ReportResult
                        // becomes an error wrapping a bare Exception with no message, and an
                        // exception thrown by the flow is caught and posted as an error too.
                        when (it) {
                            ReportResult.Success -> value = ResourceUtil.ResultFactory.success(true)
                            ReportResult.Undone -> value = ResourceUtil.ResultFactory.success(false)
                            else -> value = ResourceUtil.ResultFactory.error(Exception())
                        }
                    }
            }
        }
    }
}
