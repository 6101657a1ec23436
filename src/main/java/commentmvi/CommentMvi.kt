package commentmvi

import kk.UiAction
import mvi.Intent2
import social.Comment

/**
 * What the ValraZo Plus content screen asks of its comment view model: load the comments from an
 * offset, close the comment input, pick a comment to answer, reload the content, open the
 * comments at a comment, send the written text.
 */
sealed class CommentIntent : Intent2 {
    data class Load(val event: Int) : CommentIntent()
    object Dismiss : CommentIntent()
    data class Select(val event: Comment) : CommentIntent()
    data class Refresh(val event: Int) : CommentIntent()
    data class Open(val event: Int) : CommentIntent()
    data class Submit(val event: String) : CommentIntent()
}

/** The step each comment intent is mapped to; None for an intent the view model doesn't take. */
sealed class CommentUiAction : UiAction {
    data class Load(val event: Int) : CommentUiAction()
    object Dismiss : CommentUiAction()
    data class Select(val event: Comment) : CommentUiAction()
    data class Refresh(val event: Int) : CommentUiAction()
    data class Open(val event: Int) : CommentUiAction()
    data class Submit(val event: String) : CommentUiAction()
    object None : CommentUiAction()
}

/** What the comment view model tells the content screen to do for each action. */
sealed class ViewState {
    data class Loaded(val event: Int) : ViewState()
    object Dismissed : ViewState()
    data class Selected(val event: Comment) : ViewState()
    data class Refreshed(val event: Int) : ViewState()
    data class Opened(val event: Int) : ViewState()
    data class Submitted(val event: String) : ViewState()
}
