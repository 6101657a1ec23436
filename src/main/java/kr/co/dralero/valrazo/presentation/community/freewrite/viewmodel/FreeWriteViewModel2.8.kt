package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import base.BaseViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.view.PostType
import mvi.Intent2
import vote.VoteState

class FreeWriteViewModel2 : BaseViewModel() {

    companion object

    // Events sent from the vote list screen to this view model.
    sealed class FreeWriteVoteEvent : Intent2 {
        data class SelectTab(val tab: PostType) : FreeWriteVoteEvent()
        /**
         * A null categoryId is allowed here, so handlers must accept it.
         */
        data class SelectCategory(val categoryId: Int?) : FreeWriteVoteEvent()

        data object RefreshList : FreeWriteVoteEvent()

        data object ShowWriteSelect : FreeWriteVoteEvent()
        data object OnClickWriteVote : FreeWriteVoteEvent()

        data object OnMyQuestionClick : FreeWriteVoteEvent()

        data object GetVotePointAvailable: FreeWriteVoteEvent()
        data object ShowVotePoint: FreeWriteVoteEvent()

        data object LoadMoreVotes : FreeWriteVoteEvent()

        /**
         * The two flags are independent, so any combination of them can be requested.
         */
        data class GetUserVoteList(val categoryId: Int?, val showPostSnackbar: Boolean, val showWriteSelect: Boolean) : FreeWriteVoteEvent()

        data class OnRefreshVote(val voteId: Int) : FreeWriteVoteEvent()
        data class OnReadyClick(val vote: VoteState, val optionName: String, val kind: String, val filterType: PostType, val index: Int) : FreeWriteVoteEvent()
        data class OnImpression(val vote: VoteState, val filterType: PostType, val index: Int) : FreeWriteVoteEvent()
        data class OnDetailItemClick(val vote: VoteState, val filterType: PostType, val index: Int) : FreeWriteVoteEvent()
        data class DeleteVote(val voteState: VoteState) : FreeWriteVoteEvent()
        /**
         * Deletion has two entry points: one takes a full VoteState, the other only an id.
         */
        data class DeleteVoteById(val voteId: Int) : FreeWriteVoteEvent()

        data class OnDeleteClick(val voteState: VoteState) : FreeWriteVoteEvent()
        data class OnReportClick(val voteState: VoteState) : FreeWriteVoteEvent()

        data object OnBackPressed: FreeWriteVoteEvent()
        data object OnSharePressed: FreeWriteVoteEvent()

        data class EndedAnimationCompleted(val voteId: Int) : FreeWriteVoteEvent()

        data class PostVoteReport(val voteState: VoteState) : FreeWriteVoteEvent()
        data class PostVoteDelete(val voteState: VoteState) : FreeWriteVoteEvent()
        /**
         * Typed as ReadyState, so only a vote in that state can be posted.
         */
        data class PostVote(val readyState: VoteState.ReadyState, val selectedOption: VoteState.ReadyState.SelectedOption) : FreeWriteVoteEvent()

        data class ProgressEnd(val voteId: Int) : FreeWriteVoteEvent()

        // 배너 클릭
        data object ClickPopularBanner: FreeWriteVoteEvent()

        // 배너 노출
        data object ImpressionPopularBanner : FreeWriteVoteEvent()

    }
}
