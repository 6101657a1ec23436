package kr.co.dralero.valrazo.presentation.pigment.model

import java.io.Serializable
import pigmentreview.PigmentReviewUser

/** The writer of a pigment review, as the gallery shows them. */
data class PigmentReviewWriter(
    val userId: String?,
    val nickname: String?,
    val profileImageUrl: String?,
) : Serializable {
    companion object {
        fun from(user: PigmentReviewUser?) = PigmentReviewWriter(user?.userId, user?.nickname, user?.profileImageUrl)
    }
}
