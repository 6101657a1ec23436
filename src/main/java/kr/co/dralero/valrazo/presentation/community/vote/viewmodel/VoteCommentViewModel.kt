/*
 * Drives a vote's comment screen: each intent passed to handleIntent goes to one private handler,
 * which either changes the single VoteCommentUiState held in a MutableStateFlow or emits a one-off
 * UiEvent through a SharedFlow. Comments load in pages that are appended to the list and
 * de-duplicated by id. After a post or a delete, the list is fetched again with a limit sized to
 * what is already shown. Deleting and reporting take two steps: a click emits ShowDialog carrying
 * both ids, and a second intent runs the use case. Use case failures and error results become
 * NetworkError or NotFoundError events and are not rethrown.
 */
package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import androidx.lifecycle.viewModelScope
import profile.Gender
import cj.VoteCommentItem
import ii.DeleteVoteCommentResult
import ii.PostVoteCommentResult
import ii.ReportVoteCommentResult
import im.SnackBarIcon
import im.SnackBarIconType
import mvi.Intent2
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserMyInfoUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteCommentUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCommentsUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentReportUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentUseCase
import kr.co.dralero.valrazo.R.string as StringRes
import base.BaseViewModel
import zi.DefaultProfileImageProvider

/**
 * All injected use cases are called only from coroutines launched in viewModelScope, so pending
 * requests are cancelled together with the ViewModel.
 */
class VoteCommentViewModel(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getUserMyInfoUseCase: GetUserMyInfoUseCase,
    private val getVoteCommentsUseCase: GetVoteCommentsUseCase,
    private val postVoteCommentUseCase: PostVoteCommentUseCase,
    private val postVoteCommentReportUseCase: PostVoteCommentReportUseCase,
    private val deleteVoteCommentUseCase: DeleteVoteCommentUseCase
) : BaseViewModel() {

    /**
     * Every change goes through update { copy(...) }, which applies the lambda atomically, so
     * concurrent coroutines do not lose each other's writes.
     */
    private val uiState = MutableStateFlow(VoteCommentUiState())
    /**
     * Same object as uiState, exposed under the read-only StateFlow type.
     */
    val state: StateFlow<VoteCommentUiState> = uiState

    /**
     * Created with no replay and no buffer. emit suspends until each current collector takes the
     * event, and an event emitted while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = events

    /**
     * Handlers that only edit the input text or reply target run synchronously. The rest launch
     * their own coroutine.
     */
    fun handleIntent(intent: VoteCommentIntent) {
        when (intent) {
            is VoteCommentIntent.Init -> {
                // loadUserInfo and reloadComments each launch a separate coroutine, so the avatar
                // and the first page load concurrently and can finish in either order.
                loadUserInfo()
                reloadComments(intent.voteId)
            }

            is VoteCommentIntent.FetchMoreComments -> requestNextPage(intent.voteId)
            is VoteCommentIntent.WriteComment -> updateCommentText(intent.text)
            is VoteCommentIntent.ClickReply -> updateReplyTarget(
                intent.rootId,
                intent.mentionUserId,
                intent.nickname
            )

            is VoteCommentIntent.PostComment -> postComment(intent.voteId)
            is VoteCommentIntent.ClickBackspace -> validateCommentInput()
            is VoteCommentIntent.ClickMore -> showAccuseDialog(intent.voteId, intent.commentId)
            is VoteCommentIntent.AccuseComment -> reportComment(intent.voteId, intent.commentId)
            is VoteCommentIntent.ClickDelete -> showDeleteDialog(intent.voteId, intent.commentId)
            is VoteCommentIntent.DeleteComment -> deleteComment(intent.voteId, intent.commentId)
        }
    }

    /**
     * Uses skip = 0, but loadComments merges into the comments already in state. A repeated Init
     * therefore keeps the earlier items and adds only ids not yet present.
     */
    private fun reloadComments(voteId: Int) {
        viewModelScope.launch {
            loadComments(voteId = voteId, skip = 0)
        }
    }

    private fun requestNextPage(voteId: Int) {
        viewModelScope.launch {
            // Stops when every comment is already shown or the total is zero. For example, 20
            // shown of 45 continues with skip = 20, while 45 of 45 returns without a request.
            if (uiState.value.comments.size >= uiState.value.totalCount || uiState.value.totalCount == 0) {
                return@launch
            }
            // loadComments clears isLoading on both success and failure.
            uiState.update { it.copy(isLoading = true) }
            loadComments(voteId, skip = uiState.value.comments.size)
        }
    }

    private fun showDeleteDialog(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            // The dialog only carries the ids. The deletion itself runs later, when a
            // DeleteComment intent with those ids reaches deleteComment.
            events.emit(
                UiEvent.ShowDialog(
                    type = DialogConfig.Delete(
                        titleResId = StringRes.do_delete,
                        contentResId = StringRes.community_comment_delete_dialog_description,
                        confirmTextResId = StringRes.do_delete,
                        cancelTextResId = StringRes.close
                    ),
                    voteId = voteId,
                    commentId = commentId
                )
            )
        }
    }

    /**
     * Same two-step flow as the delete dialog, but confirmation arrives as AccuseComment and is
     * handled by reportComment.
     */
    private fun showAccuseDialog(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            events.emit(
                UiEvent.ShowDialog(
                    type = DialogConfig.Accuse(
                        titleResId = StringRes.do_accuse,
                        contentResId = StringRes.vote_comment_accuse_content,
                        confirmTextResId = StringRes.do_accuse,
                        cancelTextResId = StringRes.vote_report_dialog_cancel
                    ),
                    voteId = voteId,
                    commentId = commentId
                )
            )
        }
    }

    /**
     * Fills commentInput.user, the avatar for the input box. Any exception from either use case
     * becomes a NetworkError event and leaves the avatar unchanged.
     */
    private fun loadUserInfo() {
        viewModelScope.launch {
            try {
                val userId = getUserIdUseCase.getUserId()
                // first() takes only the first emission of the info flow and then stops
                // collecting.
                val userInfo = getUserMyInfoUseCase().first()
                uiState.update {
                    // A non-null profileImageUrl wins. Otherwise DefaultProfileImageProvider picks
                    // an icon and background from the user id as Int and the parsed gender, and a
                    // fixed string goes to Gender.parse when gender is null.
                    it.copy(
                        commentInput = it.commentInput.copy(
                            user = userInfo.profileImageUrl?.let { profileImage ->
                                VoteCommentItem.ProfileImage(profileImage)
                            }
                                ?: DefaultProfileImageProvider.getDefaultProfile(
                                    userId.toInt(),
                                    Gender.parse(userInfo.gender ?: "여성")
                                ).let { iconProfile ->
                                    VoteCommentItem.ProfileImage(
                                        iconProfile.iconResId,
                                        iconProfile.backgroundColor
                                    )
                                }
                        )
                    )
                }
            } catch (exception: Throwable) {
                events.emit(UiEvent.NetworkError)
            }
        }
    }

    /**
     * Runs synchronously. The reset happens only when the text is already empty, so a backspace
     * that leaves characters behind changes nothing here.
     */
    private fun validateCommentInput() {
        val currentText = uiState.value.commentInput.text
        // Backspace on an empty input resets the comment input
        if (currentText.isEmpty()) {
            uiState.update { it.copy(commentInput = it.commentInput.reset()) }
        }
    }

    /**
     * Replaces the whole text with the value the UI sends rather than appending to it.
     */
    private fun updateCommentText(text: String) {
        uiState.update { it.copy(commentInput = it.commentInput.copy(text = text)) }
    }

    /**
     * These values stay in commentInput and are read by the next postComment as rootId and
     * mentionUserId.
     */
    private fun updateReplyTarget(rootId: Int, mentionUserId: Int, nickname: String) {
        uiState.update {
            it.copy(
                commentInput = it.commentInput.copy(
                    rootId = rootId,
                    mentionUserId = mentionUserId,
                    nickname = nickname
                )
            )
        }
    }

    private fun postComment(voteId: Int) {
        viewModelScope.launch {
            uiState.update { it.copy(commentInput = it.commentInput.copy(isPosting = true)) }
            val commentInput = uiState.value.commentInput
            // A thrown exception is folded into PostVoteCommentResult.Error, so the when below
            // handles it like a returned error.
            val result = try {
                postVoteCommentUseCase(
                    voteId = voteId,
                    rootId = commentInput.rootId,
                    mentionUserId = commentInput.mentionUserId,
                    content = commentInput.text
                )
            } catch (exception: Throwable) {
                PostVoteCommentResult.Error(exception)
            }

            when (result) {
                is PostVoteCommentResult.Success -> {
                    val totalNum = result.data.rootId
                    val beforeComment = result.data.id
                    // Scrolls only when the returned rootId, converted to Int, equals the returned
                    // id. For example, id 57 with rootId 57 scrolls, while rootId 12 or null does
                    // not.
                    val scrollEvent = totalNum != null && totalNum.toInt() == beforeComment
                    // commentInput is reset only inside fetchCommentsAfterPost when its refetch
                    // succeeds. Every other branch keeps the typed text and reply target.
                    fetchCommentsAfterPost(voteId, scrollEvent)
                }

                is PostVoteCommentResult.NotFound -> events.emit(UiEvent.NotFoundError)
                is PostVoteCommentResult.Error -> events.emit(UiEvent.NetworkError)
                is PostVoteCommentResult.ContainsForbiddenWord -> events.emit(
                    UiEvent.ShowSnackBar(
                        type = CommentInputError.InvalidCommentInput(
                            textResId = StringRes.vote_comment_contain_f_word,
                            icon = SnackBarIcon.Preset(SnackBarIconType.Warning)
                        )
                    )
                )
            }
            // Reached after every branch, including the success branch, because
            // fetchCommentsAfterPost catches its own errors.
            uiState.update { it.copy(commentInput = it.commentInput.copy(isPosting = false)) }
        }
    }

    /**
     * Leaves state untouched. Each outcome is reported only as a snackbar or error event.
     */
    private fun reportComment(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            try {
                // Success and Duplicated both reuse InvalidCommentInput as the snackbar payload,
                // and only the icon preset separates success from warning.
                when (postVoteCommentReportUseCase(voteId, commentId)) {
                    is ReportVoteCommentResult.Success -> events.emit(
                        UiEvent.ShowSnackBar(
                            type = CommentInputError.InvalidCommentInput(
                                textResId = StringRes.vote_detail_report_success_message,
                                icon = SnackBarIcon.Preset(SnackBarIconType.Success)
                            )
                        )
                    )

                    is ReportVoteCommentResult.Duplicated -> events.emit(
                        UiEvent.ShowSnackBar(
                            type = CommentInputError.InvalidCommentInput(
                                textResId = StringRes.vote_comment_accuse_duplicate_message,
                                icon = SnackBarIcon.Preset(SnackBarIconType.Warning)
                            )
                        )
                    )

                    is ReportVoteCommentResult.NotFound -> events.emit(UiEvent.NotFoundError)
                    is ReportVoteCommentResult.Error -> events.emit(UiEvent.NetworkError)
                }
            } catch (exception: Throwable) {
                events.emit(UiEvent.NetworkError)
            }
        }
    }

    private fun deleteComment(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            try {
                when (deleteVoteCommentUseCase(voteId, commentId)) {
                    is DeleteVoteCommentResult.Success -> {
                        // The list is refetched before the success snackbar is emitted. Because
                        // loadMoreComments catches its own failures, the snackbar still appears
                        // after a failed refetch, following a NetworkError event.
                        loadMoreComments(voteId)
                        events.emit(
                            UiEvent.ShowSnackBar(
                                type = CommentInputError.InvalidCommentInput(
                                    textResId = StringRes.vote_delete_success_message,
                                    icon = SnackBarIcon.Preset(SnackBarIconType.Success)
                                )
                            )
                        )
                    }

                    is DeleteVoteCommentResult.Duplicated -> events.emit(
                        UiEvent.ShowSnackBar(
                            type = CommentInputError.InvalidCommentInput(
                                textResId = StringRes.vote_comment_delete_duplicate_message,
                                icon = SnackBarIcon.Preset(SnackBarIconType.Warning)
                            )
                        )
                    )

                    is DeleteVoteCommentResult.NotFound -> events.emit(UiEvent.NotFoundError)
                    is DeleteVoteCommentResult.Error -> events.emit(UiEvent.NetworkError)
                }
            } catch (exception: Throwable) {
                events.emit(UiEvent.NetworkError)
            }
        }
    }

    /**
     * Replaces the list instead of appending to it, asking for as many comments as are currently
     * shown. For example, 30 shown before a delete requests limit 30.
     */
    private suspend fun loadMoreComments(voteId: Int) {
        try {
            val userId = getUserIdUseCase.getUserId()
            // Reload as many comments as are currently shown
            val pageInfo = getVoteCommentsUseCase(voteId, limit = uiState.value.comments.size)
            uiState.update { currentState ->
                currentState.copy(
                    totalCount = pageInfo.totalCount,
                    comments = pageInfo.comments
                        .map { voteComment ->
                            VoteCommentItem.from(
                                voteComment,
                                userId.toInt()
                            )
                        }
                        .toImmutableList()
                )
            }
        } catch (exception: Throwable) {
            events.emit(UiEvent.NetworkError)
        }
    }

    /**
     * Works like loadMoreComments but asks for one extra comment, de-duplicates by id and resets
     * commentInput in the same atomic update. For example, 10 shown requests limit 11.
     */
    private suspend fun fetchCommentsAfterPost(voteId: Int, scrollEvent: Boolean) {
        try {
            val userId = getUserIdUseCase.getUserId()
            // Reload the shown comments plus the newly posted one
            val pageInfo = getVoteCommentsUseCase(voteId, limit = uiState.value.comments.size + 1)
            uiState.update { currentState ->
                currentState.copy(
                    totalCount = pageInfo.totalCount,
                    comments = pageInfo.comments
                        .map { voteComment ->
                            VoteCommentItem.from(
                                voteComment,
                                userId.toInt()
                            )
                        }
                        .distinctBy { it.id }
                        .toImmutableList(),
                    commentInput = currentState.commentInput.reset()
                )
            }
            // Emitted only after state already holds the refreshed list.
            if (scrollEvent) {
                events.emit(UiEvent.ScrollToBottom())
            }
        } catch (exception: Throwable) {
            events.emit(UiEvent.NetworkError)
        }
    }

    /**
     * Existing items come first and distinctBy keeps the first item per id. For example, shown ids
     * 1,2,3 plus fetched 3,4 give 1,2,3,4, and the older item 3 is kept.
     */
    private suspend fun loadComments(voteId: Int, skip: Int) {
        try {
            val userId = getUserIdUseCase.getUserId()
            val pageInfo = getVoteCommentsUseCase(voteId = voteId, skip = skip)
            uiState.update { currentState ->
                currentState.copy(
                    totalCount = pageInfo.totalCount,
                    comments = (currentState.comments + pageInfo.comments
                        .map { voteComment ->
                            VoteCommentItem.from(
                                voteComment,
                                userId.toInt()
                            )
                        })
                        .distinctBy { it.id }
                        .toImmutableList(),
                    isLoading = false
                )
            }
        } catch (exception: Throwable) {
            // Cleared here too, so a failed page load does not leave isLoading set from
            // requestNextPage.
            uiState.update { it.copy(isLoading = false) }
            events.emit(UiEvent.NetworkError)
        }
    }

    /**
     * A plain interface rather than a sealed one, so the when in handleIntent is a statement and
     * ignores any implementation not listed there.
     */
    interface VoteCommentIntent : Intent2 {
        data class Init(val voteId: Int) : VoteCommentIntent
        data class FetchMoreComments(val voteId: Int) : VoteCommentIntent
        data class WriteComment(val text: String) : VoteCommentIntent
        data class ClickReply(val rootId: Int, val mentionUserId: Int, val nickname: String) :
            VoteCommentIntent

        /**
         * The only intent without data, because its handler reads the current text from state.
         */
        data object ClickBackspace : VoteCommentIntent
        data class PostComment(val voteId: Int) : VoteCommentIntent
        data class ClickMore(val voteId: Int, val commentId: Int) : VoteCommentIntent
        data class ClickDelete(val voteId: Int, val commentId: Int) : VoteCommentIntent
        data class DeleteComment(val voteId: Int, val commentId: Int) : VoteCommentIntent
        data class AccuseComment(val voteId: Int, val commentId: Int) : VoteCommentIntent
    }

    /**
     * key makes two events with equal content compare as different, so each emission counts as a
     * separate occurrence.
     */
    interface UiEvent : mvi.UiEvent {
        val key: Long

        data class ShowSnackBar(
            val type: CommentInputError,
            override val key: Long = System.currentTimeMillis()
        ) : UiEvent

        data class ShowDialog(
            val type: DialogConfig,
            val voteId: Int,
            val commentId: Int,
            override val key: Long = System.currentTimeMillis()
        ) : UiEvent

        /**
         * The default key is read at construction, so each ScrollToBottom() call gets its own key.
         */
        data class ScrollToBottom(override val key: Long = System.currentTimeMillis()) :
            UiEvent

        /**
         * A data object's key is computed once, when the object is first initialised, so every
         * emission of NetworkError carries the same key. The same holds for NotFoundError.
         */
        data object NetworkError : UiEvent {
            override val key: Long = System.currentTimeMillis()
        }

        data object NotFoundError : UiEvent {
            override val key: Long = System.currentTimeMillis()
        }

    }

    /**
     * Carries both error and success snackbars. Callers set either text or textResId, and every
     * use in this class sets textResId.
     */
    interface CommentInputError {
        val text: String?
        val textResId: Int?
        val icon: SnackBarIcon.Preset

        data class InvalidCommentInput(
            override val text: String? = null,
            override val textResId: Int? = null,
            override val icon: SnackBarIcon.Preset
        ) : CommentInputError
    }

    /**
     * Delete and Accuse have identical fields, and only the subtype tells apart the dialogs built
     * in showDeleteDialog and showAccuseDialog.
     */
    interface DialogConfig {
        val titleResId: Int
        val contentResId: Int
        val cancelTextResId: Int
        val confirmTextResId: Int

        data class Delete(
            override val titleResId: Int,
            override val contentResId: Int,
            override val confirmTextResId: Int,
            override val cancelTextResId: Int
        ) : DialogConfig

        data class Accuse(
            override val titleResId: Int,
            override val contentResId: Int,
            override val confirmTextResId: Int,
            override val cancelTextResId: Int
        ) : DialogConfig
    }
}
