package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk

import home.BrandAlimTalkHome

/** What the brand notification talk card shows: the talk messages, or the empty card. */
sealed class BrandNotificationTalkUiState {

    /** [autoRefresh] rolls the messages; it is off while the feed scrolls. */
    data class Talk(
        val title: String,
        val count: Int,
        val imageUrl: String?,
        val linkUrl: String?,
        val autoRefresh: Boolean = true
    ) : BrandNotificationTalkUiState() {
        companion object {
            fun from(talk: BrandAlimTalkHome): Talk = Talk(
                title = talk.title.orEmpty(),
                count = talk.count,
                imageUrl = talk.imageUrl,
                linkUrl = talk.linkUrl
            )
        }
    }

    data class Empty(val title: String?) : BrandNotificationTalkUiState()
}
