package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import dj.VoteState
import mvi.IntentEffect
import kr.co.dralero.valrazo.presentation.community.freewrite.view.PostType
import base.BaseViewModel

class FreeWriteViewModel2 : BaseViewModel() {

    companion object

    // key defaults to the creation time so that two snack bars of the same type are still distinct
    class SnackBarState(
        val type: SnackBarType? = null,
        val key: Long = System.currentTimeMillis(),
    ) : IntentEffect {
        /**
         * Equality covers both type and key, so re-emitting the same type still counts as a new
         * value. Two states of one type made within the same millisecond compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SnackBarState) return false
            if (type != other.type) return false
            if (key != other.key) return false
            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver gives 0 for null, so the default state with
            // no type hashes without throwing.
            var result = type.hashCode()
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "SnackBarState(type=$type, key=$key)"
        }

        enum class SnackBarType { REPORT_SUCCESS, REPORT_DUPLICATE, DELETE_SUCCESS, CREATE_SUCCESS }
    }

    /**
     * Sealed, so an exhaustive when over Event stops compiling if a new subtype is added without a
     * branch for it.
     */
    sealed class Event {

        data class SelectFilter(val index: Int?, val name: String, val uiName: String) : Event()

        data class VoteDeleteEvent(val voteState: VoteState) : Event()

        data class NotFoundQuestionError(val voteState: VoteState) : Event()

        data class VoteReportEvent(val voteState: VoteState) : Event()

        data class OnClickWriteVote(val isPointAvailable: Boolean) : Event()

        data object ShowVotePoint: Event()

        data object OnClickCta : Event()
        data object OnMyQuestionClick : Event()
        data object OnImpressionPopularBanner : Event()
        data class OnImpression(val vote: VoteState, val filterType: PostType, val index: Int) : Event()
        data class OnDetailItemClick(val vote: VoteState, val filterType: PostType, val index: Int) : Event()
        data class OnReadyClick(val vote: VoteState, val optionName: String, val kind: String, val filterType: PostType, val index: Int) : Event()
        data object OnSharePressed : Event()
        data object OnBackPressed : Event()
        data object NetworkError : Event()
        data object NavigateToCommunityPopular : Event()
    }
}
