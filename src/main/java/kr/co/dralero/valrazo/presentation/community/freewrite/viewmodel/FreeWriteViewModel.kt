/*
 * Drives a community post detail screen: it loads one board post, pages its comments, takes
 * comment input, and runs delete and report actions for the post and its comments. Every user
 * action arrives as a FreeWriteIntent through onIntent, which mostly launches a coroutine, calls a
 * use case and folds the result into one of three outputs: the CommunityBoardDetail state flow, a
 * one-shot Effect or DialogEvent shared flow, or the SnackBarState state flow. The progress flag
 * is set by re-entering onIntent with ShowProgress and HideProgress. Comment paging keeps its
 * cursor, loading flag and has-next flag in the Comment part of the state, and loadBoard is
 * reached only through LoadComment, whose guards stop duplicate and finished paging.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import collection.ItemList
import collection.toItemList
import community.CommentListResult
import community.CommunityBoard
import community.CommunityBoardMapper
import app.community.CommunityComment
import community.CommunityCommentMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.user.usecase.GetMyInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.retrofit.handleError
import logging.Logger
import model.DeleteResult
import model.ReportResult
import model.WriteCommentRequest
import model.WriteCommentResult
import mvi.Intent2
import mvi.IntentEffect
import mvi.UiEvent
import time.WallClock
import time.Zone
import time.toLocal
import member.UserInfo as UserProfile
import usecase.DeleteCommunityBoardUseCase
import usecase.DeleteCommunityCommentUseCase
import usecase.GetCommunityBoardUseCase
import usecase.GetCommunityCommentUseCase
import usecase.PostCommunityCommentWriteUseCase
import usecase.ReportCommunityBoardUseCase
import usecase.ReportCommunityCommentUseCase

/**
 * All work runs in viewModelScope, so every coroutine it starts is cancelled with the view model,
 * and pending emits and updates are dropped at that point.
 */
class FreeWriteViewModel(
    private val getCommunityBoardUseCase: GetCommunityBoardUseCase,
    private val deleteCommunityBoardUseCase: DeleteCommunityBoardUseCase,
    private val userIdUseCase: GetUserIdUseCase,
    private val reportCommunityBoardUseCase: ReportCommunityBoardUseCase,
    private val postCommunityCommentWriteUseCase: PostCommunityCommentWriteUseCase,
    private val reportCommunityCommentUseCase: ReportCommunityCommentUseCase,
    private val deleteCommunityCommentUseCase: DeleteCommunityCommentUseCase,
    private val getCommunityCommentUseCase: GetCommunityCommentUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase
) : BaseViewModel() {

    /**
     * Single source of screen state; writes go through update, which applies its lambda atomically
     * against the current value, so concurrent coroutines do not lose each other's changes.
     */
    private val _uiState = MutableStateFlow(CommunityBoardDetail())
    val uiState: StateFlow<CommunityBoardDetail> = _uiState

    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the
     * effect, and an effect emitted while nothing collects is lost rather than delivered later;
     * each emit runs inside a launched coroutine because emit is a suspend function.
     */
    private val _effectFlow = MutableSharedFlow<Effect>()
    val effectFlow: SharedFlow<Effect> = _effectFlow

    /** The effect flow under the name the effect pieces emit to. */
    internal val effectChannel: MutableSharedFlow<Effect> get() = _effectFlow

    /**
     * Same delivery rules as the effect flow: dialog requests are not replayed to a collector that
     * subscribes later.
     */
    private val _dialogFlow = MutableSharedFlow<DialogEvent>()
    val dialogFlow: SharedFlow<DialogEvent> = _dialogFlow.asSharedFlow()

    /**
     * A StateFlow skips a value equal to its current one, so SnackBarState carries a timestamp
     * key; two snackbars of the same type set in different milliseconds are distinct values and
     * both reach the collector.
     */
    private val _snackBarState = MutableStateFlow(SnackBarState())
    val snackBarState: StateFlow<SnackBarState> = _snackBarState.asStateFlow()

    /**
     * Filled once by the init block; stays null if that call fails.
     */
    private var currentUser: UserProfile? = null

    /**
     * Formats the current time in the device's zone and returns the text after the last '.', or
     * the whole string when it has no dot, so the value can change on every read.
     */
    val screenName: String
        get() = WallClock.Default.now().toLocal(Zone.current())
            .toString().substringAfterLast('.')

    /**
     * Fetches the signed-in user's profile when the view model is created; runCatching swallows
     * any failure, including one raised by await, so creation does not fail because of it.
     */
    init {
        viewModelScope.launch {
            runCatching {
                currentUser = getMyInfoUseCase.execute().await()
            }
        }
    }

    /**
     * Dispatches one intent. Most branches return at once and do their work in a launched
     * coroutine; only LoadComment's guards and WriteCommunityComment's empty check run
     * synchronously on the caller's thread.
     */
    fun onIntent(intent: FreeWriteIntent) {
        when (intent) {
            is FreeWriteIntent.GetCommunityBoard -> {
                // ShowProgress is sent inside runCatching, just before the fetch, and HideProgress
                // is sent on both the success and failure paths, so the loading flag is cleared
                // whichever way the call ends.
                viewModelScope.launch {
                    runCatching {
                        onIntent(FreeWriteIntent.ShowProgress)
                        getCommunityBoardUseCase.execute(intent.boardId)
                    }.onSuccess {
                        onIntent(FreeWriteIntent.HideProgress)
                        // Replaces board info and content wholesale but keeps the loaded comment
                        // list and paging fields, taking only the comment count from the fetched
                        // board. isMine is true only when the author's id equals the stored user
                        // id, and a null image list stays null rather than becoming an empty
                        // ItemList.
                        val communityBoard = CommunityBoardMapper.toCommunityBoard(it)
                        _uiState.update {
                            it.copy(
                                boardInfo = CommunityBoardDetail.BoardInfo(
                                    id = communityBoard.id,
                                    randomProfile = communityBoard.randomProfile,
                                    user = communityBoard.user,
                                    writeTime = communityBoard.writeTime,
                                    isMine = communityBoard.user.id == userIdUseCase.getUserId(),
                                    viewCount = communityBoard.viewCount
                                ),
                                boardContent = CommunityBoardDetail.BoardContent(
                                    categoryName = communityBoard.categoryName,
                                    title = communityBoard.title,
                                    content = communityBoard.content,
                                    imageUrls = communityBoard.imageUrls?.toItemList()
                                ),
                                comment = it.comment.copy(
                                    commentCount = communityBoard.commentCount
                                )
                            )
                        }
                    }.onFailure {
                        onIntent(FreeWriteIntent.HideProgress)
                        // A failed fetch shows the FETCH_ERROR snackbar and then closes the screen
                        // through Finish.
                        sendFetchErrorStatus()
                    }
                }
            }
            is FreeWriteIntent.LoadComment -> {
                // Stops paging once the last page has set hasCommentNextPage to false, and drops a
                // request while a page is still loading; since loadBoard sets that loading flag
                // synchronously, two LoadComment calls in a row start only one request.
                if (_uiState.value.comment.hasCommentNextPage.not()) return
                if (_uiState.value.comment.isCommentLoading) return
                loadBoard(intent.boardId)
            }
            is FreeWriteIntent.CommentInputChange -> {
                viewModelScope.launch {
                    val newText = intent.input

                    // The limit counts characters and exactly 1000 passes. Example: a
                    // 1005-character input is cut to its first 1000 characters, stored, and the
                    // MAX_LENGTH snackbar is set; the extra 5 characters are discarded.
                    if (newText.isOverLimit(1000)) {
                        val limitText = newText.truncateText(1000)
                        // CommentWrite is rebuilt from the input alone rather than copied from the
                        // current state.
                        _uiState.update {
                            it.copy(
                                commentWrite = CommunityBoardDetail.CommentWrite(
                                    commentInput = limitText
                                )
                            )
                        }
                        _snackBarState.update { SnackBarState(SnackBarState.Type.MAX_LENGTH) }
                    } else {
                        _uiState.update {
                            it.copy(
                                commentWrite = CommunityBoardDetail.CommentWrite(
                                    commentInput = newText
                                )
                            )
                        }
                    }
                }
            }

            is FreeWriteIntent.DeleteCommunityBoard -> {
                // Here ShowProgress is sent before runCatching rather than inside it; in both
                // places it only launches a state update.
                viewModelScope.launch {
                    onIntent(FreeWriteIntent.ShowProgress)
                    runCatching {
                        deleteCommunityBoardUseCase.execute(intent.boardId)
                    }.onSuccess {
                        onIntent(FreeWriteIntent.HideProgress)
                        // Maps the server outcome: Success shows DELETE_SUCCESS and closes with
                        // Finish, Refresh emits NetworkError, Dismiss emits NotFoundBoardError,
                        // and Other does nothing.
                        when (it) {
                            is DeleteResult.Success -> sendDeleteSuccessStatus()
                            is DeleteResult.Refresh -> sendRefreshAfterDelete()
                            is DeleteResult.Dismiss -> sendDismissAfterDelete()
                            is DeleteResult.Other -> Unit
                        }
                    }.onFailure {
                        onIntent(FreeWriteIntent.HideProgress)
                        // A thrown error is logged and passed to handleError, whose callback emits
                        // NetworkError.
                        showError(it)
                    }
                }
            }

            is FreeWriteIntent.ReportCommunityBoard -> {
                viewModelScope.launch {
                    onIntent(FreeWriteIntent.ShowProgress)
                    runCatching {
                        reportCommunityBoardUseCase.execute(intent.boardId)
                    }.onSuccess {
                        onIntent(FreeWriteIntent.HideProgress)
                        // Success and Duplicate only set a snackbar and leave the screen open,
                        // Refresh emits NetworkError and Dismiss emits NotFoundBoardError; a
                        // successful board report does not change the displayed post.
                        when (it) {
                            is ReportResult.Success -> _snackBarState.update {
                                SnackBarState(SnackBarState.Type.REPORT_SUCCESS)
                            }

                            is ReportResult.Refresh -> sendRefreshEffectAfterReport()
                            is ReportResult.Duplicate -> _snackBarState.update {
                                SnackBarState(SnackBarState.Type.REPORT_DUPLICATE)
                            }

                            is ReportResult.Dismiss -> sendDismissEffectAfterReport()
                        }
                    }.onFailure {
                        onIntent(FreeWriteIntent.HideProgress)
                        showError(it)
                    }
                }
            }
            is FreeWriteIntent.DeleteCommunityComment -> {
                viewModelScope.launch {
                    onIntent(FreeWriteIntent.ShowProgress)
                    runCatching {
                        deleteCommunityCommentUseCase.execute(intent.boardId, intent.commentId)
                    }.onSuccess {
                        onIntent(FreeWriteIntent.HideProgress)
                        // Only Success edits the local list; Refresh and Dismiss both end as
                        // NetworkError, and Other is ignored.
                        when (it) {
                            is DeleteResult.Success -> removeCommentAfterDelete(intent)
                            is DeleteResult.Refresh -> sendRefreshEffectAfterDeleteComment()
                            is DeleteResult.Dismiss -> sendDismissEffectAfterDeleteComment()
                            is DeleteResult.Other -> Unit
                        }
                    }.onFailure {
                        onIntent(FreeWriteIntent.HideProgress)
                        showError(it)
                    }
                }
            }
            is FreeWriteIntent.ReportCommunityComment -> {
                viewModelScope.launch {
                    onIntent(FreeWriteIntent.ShowProgress)
                    runCatching {
                        reportCommunityCommentUseCase.execute(intent.boardId, intent.commentId)
                    }.onSuccess {
                        onIntent(FreeWriteIntent.HideProgress)
                        when (it) {
                            is ReportResult.Success -> {
                                // A reported comment is taken off the local list and the count
                                // drops by one, the same local edit as a delete; Refresh and
                                // Dismiss both emit NetworkError here.
                                removeCommentFromList(intent)
                                _snackBarState.update {
                                    SnackBarState(SnackBarState.Type.REPORT_SUCCESS)
                                }
                            }

                            is ReportResult.Refresh -> sendRefreshEffectAfterRemove()
                            is ReportResult.Duplicate -> _snackBarState.update {
                                SnackBarState(SnackBarState.Type.REPORT_DUPLICATE)
                            }

                            is ReportResult.Dismiss -> sendDismissEffectAfterRemove()
                        }
                    }.onFailure {
                        onIntent(FreeWriteIntent.HideProgress)
                        showError(it)
                    }
                }
            }

            is FreeWriteIntent.Back -> {
                viewModelScope.launch {
                    // Back and the three Send...Click intents pass straight through as effects
                    // carrying the same fields, leaving the response to the effect collector.
                    _effectFlow.emit(Effect.Back)
                }
            }

            is FreeWriteIntent.SendDeleteCommunityCommentClick -> {
                viewModelScope.launch {
                    _effectFlow.emit(Effect.SendDeleteCommunityCommentClick(intent.id, intent.type))
                }
            }

            is FreeWriteIntent.SendReportCommunityCommentClick -> {
                viewModelScope.launch {
                    _effectFlow.emit(Effect.SendReportCommunityCommentClick(intent.id, intent.type))
                }
            }

            is FreeWriteIntent.SendWriteCommunityCommentClick -> {
                viewModelScope.launch {
                    _effectFlow.emit(Effect.SendWriteCommunityCommentClick(intent.boardId))
                }
            }

            is FreeWriteIntent.WriteCommunityComment -> {
                // The empty check reads the text held in state, not intent.comment, which is what
                // gets posted; an empty state input blocks the post even if intent.comment has
                // text, and whitespace-only input does not count as empty.
                if (isCommentEmpty()) {
                    _snackBarState.update { SnackBarState(SnackBarState.Type.COMMENT_EMPTY) }
                    return
                }
                viewModelScope.launch {
                    runCatching {
                        onIntent(FreeWriteIntent.ShowProgress)
                        // ShowProgress runs inside runCatching just before the post.
                        postCommunityCommentWriteUseCase.execute(intent.boardId, WriteCommentRequest(intent.comment))
                    }.onSuccess {
                        onIntent(FreeWriteIntent.HideProgress)
                        when (it) {
                            is WriteCommentResult.WriteCommentSuccess -> viewModelScope.launch {
                                writeCommentAction(it)
                            }
                            is WriteCommentResult.Refresh -> sendRefreshEffect()
                            is WriteCommentResult.Dismiss -> sendDismissEffect()
                        }
                    }.onFailure {
                        onIntent(FreeWriteIntent.HideProgress)
                        sendDismissEffectOnError()
                    }
                }
            }
            is FreeWriteIntent.DeleteCommunityBoardDialog -> {
                viewModelScope.launch {
                    // Each dialog event takes its key from the current millisecond, so repeated
                    // requests for the same ids are unequal objects.
                    _dialogFlow.emit(DialogEvent.DeleteDialog(boardId = intent.boardId))
                }
            }

            is FreeWriteIntent.DeleteCommunityCommentDialog -> {
                viewModelScope.launch {
                    _dialogFlow.emit(
                        DialogEvent.DeleteCommentDialog(
                            boardId = intent.boardId,
                            commentId = intent.commentId
                        )
                    )
                }
            }

            is FreeWriteIntent.ReportCommunityBoardDialog -> {
                viewModelScope.launch {
                    _dialogFlow.emit(DialogEvent.ReportDialog(boardId = intent.boardId))
                }
            }

            is FreeWriteIntent.ReportCommunityCommentDialog -> {
                viewModelScope.launch {
                    _dialogFlow.emit(
                        DialogEvent.ReportCommentDialog(
                            boardId = intent.boardId,
                            commentId = intent.commentId
                        )
                    )
                }
            }

            is FreeWriteIntent.ShowProgress -> {
                // The show and hide intents are neither paired nor counted, so with two
                // overlapping requests the first to finish clears the flag while the other is
                // still running.
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(isLoading = true)
                    }
                }
            }

            is FreeWriteIntent.HideProgress -> {
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Emits Finish, the same object Effect.DismissEffect returns.
     */
    private fun sendDismissEffect() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.Finish)
        }
    }

    /**
     * Used for a thrown failure while posting a comment; emits NetworkError.
     */
    private fun sendDismissEffectOnError() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    /**
     * Emits NetworkError, the same object Effect.RefreshEffect returns.
     */
    private fun sendRefreshEffect() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    /**
     * Drops every loaded comment whose id matches, then lowers the count by one, clamped at zero.
     * Example: a count of 12 becomes 11 and the list loses that entry; a count already at 0 stays
     * 0. The count drops even if no loaded comment matched, such as one on a page not yet fetched.
     */
    private fun removeCommentAfterDelete(intent: FreeWriteIntent.DeleteCommunityComment) {
        viewModelScope.launch {
            val comments = _uiState.value.comment.comments.toList().filterNot {
                it.id == intent.commentId
            }
            _uiState.update {
                it.copy(
                    comment = it.comment.copy(
                        comments = comments.toItemList(),
                        commentCount = maxOf(0, _uiState.value.comment.commentCount - 1)
                    )
                )
            }
        }
    }

    /**
     * A board delete answered with Dismiss becomes NotFoundBoardError; a board report's Dismiss
     * maps to the same effect.
     */
    private fun sendDismissAfterDelete() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NotFoundBoardError)
        }
    }

    private fun sendRefreshAfterDelete() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    /**
     * Sets the snackbar before emitting Finish, so it is already in its state flow when the screen
     * starts to close.
     */
    private fun sendDeleteSuccessStatus() {
        viewModelScope.launch {
            _snackBarState.update {
                SnackBarState(SnackBarState.Type.DELETE_SUCCESS)
            }
            _effectFlow.emit(Effect.Finish)
        }
    }

    /**
     * Same order as the delete case: snackbar first, then Finish.
     */
    private fun sendFetchErrorStatus() {
        viewModelScope.launch {
            _snackBarState.update {
                SnackBarState(SnackBarState.Type.FETCH_ERROR)
            }
            _effectFlow.emit(Effect.Finish)
        }
    }

    /**
     * Both comment-delete outcomes handled here and below end as NetworkError, as do the
     * comment-report outcomes further down.
     */
    private fun sendDismissEffectAfterDeleteComment() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    private fun sendRefreshEffectAfterDeleteComment() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    /**
     * Same removal and clamped decrement as removeCommentAfterDelete, keyed on the reported
     * comment's id.
     */
    private fun removeCommentFromList(intent: FreeWriteIntent.ReportCommunityComment) {
        viewModelScope.launch {
            val comments = _uiState.value.comment.comments.toList().filterNot {
                it.id == intent.commentId
            }
            _uiState.update {
                it.copy(
                    comment = it.comment.copy(
                        comments = comments.toItemList(),
                        commentCount = maxOf(0, _uiState.value.comment.commentCount - 1)
                    )
                )
            }
        }
    }

    /**
     * Dismiss after a board report maps to NotFoundBoardError, while Dismiss after a comment
     * report, in sendDismissEffectAfterRemove, maps to NetworkError.
     */
    private fun sendDismissEffectAfterReport() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NotFoundBoardError)
        }
    }

    private fun sendRefreshEffectAfterReport() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    private fun sendDismissEffectAfterRemove() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    private fun sendRefreshEffectAfterRemove() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NetworkError)
        }
    }

    /**
     * Runs after a successful post. Example: with 5 comments loaded the effect carries index 5,
     * the zero-based slot the new comment takes once appended. The effect is emitted before the
     * list changes, and emit can suspend on a slow collector, so the collector may get the index
     * before that item is in the state.
     */
    private suspend fun writeCommentAction(
        result: WriteCommentResult.WriteCommentSuccess
    ) {
        val scrollTo = _uiState.value.comment.comments.toList().size
        _effectFlow.emit(Effect.ScrollToFirstComment(scrollTo))
        // The new comment goes after all loaded pages; the count rises by one and the input is
        // cleared in the same update.
        val comment = CommunityCommentMapper.toCommunityComment(result.comment)
        val comments =
            _uiState.value.comment.comments.toList().plus(comment).toItemList()
        _uiState.update {
            it.copy(
                comment = it.comment.copy(
                    comments = comments,
                    commentCount = it.comment.commentCount + 1
                ),
                commentWrite = it.commentWrite.copy(
                    commentInput = TextFieldValue("")
                )
            )
        }
    }

    /**
     * Every thrown delete or report error is logged before the NetworkError callback is handed to
     * handleError.
     */
    private fun showError(e: Throwable) {
        Logger.logError(e)
        e.handleError {
            viewModelScope.launch {
                _effectFlow.emit(Effect.NetworkError)
            }
        }
    }

    /**
     * Keeps the first limit characters, or the whole text when it is shorter, and copies the other
     * TextFieldValue fields unchanged.
     */
    fun TextFieldValue.truncateText(limit: Int): TextFieldValue {
        return copy(
            text = text.take(limit)
        )
    }

    fun TextFieldValue.textLength(): Int {
        return text.length
    }

    /**
     * Strict comparison: a text of exactly limit characters is not over it.
     */
    private fun TextFieldValue.isOverLimit(limit: Int): Boolean {
        return textLength() > limit
    }

    /**
     * Checks the stored input only, and only a zero-length text counts as empty.
     */
    private fun isCommentEmpty(): Boolean {
        return _uiState.value.commentWrite.commentInput.text.isEmpty()
    }

    // Loads the next page of comments for the board
    private fun loadBoard(boardId: Int) {
        // The flag is set before launching, on the caller's thread, so LoadComment's guard rejects
        // a second call at once.
        _uiState.update {
            it.copy(
                comment = it.comment.copy(
                    isCommentLoading = true
                )
            )
        }
        viewModelScope.launch {
            // The cursor is read when the coroutine starts; 30 is the page size requested.
            val commentNext = _uiState.value.comment.pageCursor
            runCatching {
                getCommunityCommentUseCase.execute(boardId, commentNext, 30)
            }.onSuccess {
                // Converts the page, passing the stored user id as currentUserId.
                val result = CommentListResult.toComments(
                    result = it,
                    currentUserId = userIdUseCase.getUserId()
                )
                // A null next cursor ends paging: hasCommentNextPage turns false and later
                // LoadComment calls return early. New comments are appended to the loaded ones,
                // with no merging by id.
                _uiState.update {
                    it.copy(
                        comment = it.comment.copy(
                            isCommentLoading = false,
                            hasCommentNextPage = result.pageCursor != null,
                            pageCursor = result.pageCursor,
                            comments = it.comment.comments
                                .plus(result.comments)
                                .toItemList()
                        )
                    )
                }
            }.onFailure {
                // On failure only the loading flag is cleared; the cursor and hasCommentNextPage
                // stay as they were, so the next LoadComment asks for the same page again.
                _uiState.update {
                    it.copy(
                        comment = it.comment.copy(
                            isCommentLoading = false
                        )
                    )
                }
            }
        }
    }


    /**
     * Whole screen state as one immutable value; every change replaces it with a copy through
     * update.
     */
    data class CommunityBoardDetail(
        val boardInfo: BoardInfo = BoardInfo(),
        val boardContent: BoardContent = BoardContent(),
        val commentWrite: CommentWrite = CommentWrite(),
        val comment: Comment = Comment(),
        val isLoading: Boolean = false
    ) : IntentEffect {

        /**
         * Defaults describe an empty post before the fetch: id 0, no profile, a user with all four
         * fields null, and isMine false.
         */
        data class BoardInfo(
            val id: Int = 0,
            val randomProfile: CommunityBoard.RandomProfile? = null,
            val user: CommunityBoard.User = CommunityBoard.User(null, null, null, null),
            val writeTime: String = "",
            val isMine: Boolean = false,
            val viewCount: Int = 0
        )

        /**
         * imageUrls defaults to an empty list, but a fetched board without images sets it to null.
         */
        data class BoardContent(
            val categoryName: String? = null,
            val title: String = "",
            val content: String = "",
            val imageUrls: ItemList<CommunityBoard.Image>? = emptyList<CommunityBoard.Image>().toItemList()
        )

        /**
         * hasCommentNextPage starts true and pageCursor null, so the first LoadComment passes its
         * guard and requests with a null cursor.
         */
        data class Comment(
            val isCommentLoading: Boolean = false,
            val hasCommentNextPage: Boolean = true,
            val commentCount: Int = 0,
            val pageCursor: String? = null,
            val comments: ItemList<CommunityComment.Comment> = emptyList<CommunityComment.Comment>().toItemList()
        )

        data class CommentWrite(
            val commentInput: TextFieldValue = TextFieldValue("")
        )
    }

    /**
     * One-shot dialog requests sent on dialogFlow; the key differs per creation, so two requests
     * with the same ids are not equal.
     */
    sealed class DialogEvent : IntentEffect {

        data class DeleteCommentDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int,
            val commentId: Int
        ) : DialogEvent()

        data class ReportCommentDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int,
            val commentId: Int
        ) : DialogEvent()

        data class DeleteDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int
        ) : DialogEvent()

        data class ReportDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int
        ) : DialogEvent()
    }

    /**
     * Every input to onIntent; ShowProgress and HideProgress are also sent by the view model to
     * itself around each request.
     */
    sealed interface FreeWriteIntent : Intent2 {

        data object Back : FreeWriteIntent

        data class CommentInputChange(val input: TextFieldValue) : FreeWriteIntent

        data class SendWriteCommunityCommentClick(val boardId: Int) : FreeWriteIntent

        /**
         * id and type pass unchanged into the matching Effect.
         */
        data class SendDeleteCommunityCommentClick(val id: Int, val type: String) : FreeWriteIntent

        data class SendReportCommunityCommentClick(val id: Int, val type: String) : FreeWriteIntent

        data object ShowProgress : FreeWriteIntent
        data object HideProgress : FreeWriteIntent

        data class LoadComment(val boardId: Int) : FreeWriteIntent

        data class DeleteCommunityComment(val boardId: Int, val commentId: Int) : FreeWriteIntent
        
        /**
         * comment is the text that gets posted, while the emptiness check uses the text in state.
         */
        data class WriteCommunityComment(val boardId: Int, val comment: String) : FreeWriteIntent

        data class ReportCommunityBoard(val boardId: Int) : FreeWriteIntent

        data class DeleteCommunityBoard(val boardId: Int) : FreeWriteIntent

        data class GetCommunityBoard(val boardId: Int) : FreeWriteIntent

        data class DeleteCommunityBoardDialog(val boardId: Int) : FreeWriteIntent

        data class ReportCommunityCommentDialog(val boardId: Int, val commentId: Int) : FreeWriteIntent

        data class DeleteCommunityCommentDialog(val boardId: Int, val commentId: Int) : FreeWriteIntent

        data class ReportCommunityBoardDialog(val boardId: Int) : FreeWriteIntent

        data class ReportCommunityComment(val boardId: Int, val commentId: Int) : FreeWriteIntent

    }

    /**
     * One-shot outputs on effectFlow; NetworkError covers every failed or refresh outcome, and
     * Finish closes the screen.
     */
    sealed class Effect : UiEvent {

        data object Back : Effect()

        data object Finish : Effect()

        data object NetworkError : Effect()

        data object NotFoundBoardError : Effect()

        /**
         * lazyIndex is the zero-based slot the new comment takes, equal to the number of comments
         * loaded before it.
         */
        data class ScrollToFirstComment(val lazyIndex: Int) : Effect()

        data class SendDeleteCommunityCommentClick(val id: Int, val type: String) : Effect()

        data class SendReportCommunityCommentClick(val id: Int, val type: String) : Effect()

        data class SendWriteCommunityCommentClick(val boardId: Int) : Effect()

        /** The effects under the names the effect pieces use: closing the screen, and a failed reload. */
        companion object {
            val DismissEffect: Effect get() = Finish
            val RefreshEffect: Effect get() = NetworkError
        }
    }

    /**
     * A null type shows no snackbar; key is the creation time in milliseconds, so two states of
     * the same type differ unless made in the same millisecond.
     */
    data class SnackBarState(
        val type: Type? = null,
        val key: Long = System.currentTimeMillis()
    ) : IntentEffect {
        enum class Type {

            DELETE_SUCCESS,

            REPORT_SUCCESS,

            REPORT_DUPLICATE,

            MAX_LENGTH,

            FETCH_ERROR,

            COMMENT_EMPTY
        }
    }

    companion object

}
