package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter

import history.PigmentHistory
import pigmentreview.PigmentImageReviewStats

/** A row of the pigment upload history: the header with the user's counts, or one review sent in. */
sealed class PigmentHistoryItem {
    data class Header(val stats: PigmentImageReviewStats?) : PigmentHistoryItem()

    data class History(val history: PigmentHistory) : PigmentHistoryItem()
}
