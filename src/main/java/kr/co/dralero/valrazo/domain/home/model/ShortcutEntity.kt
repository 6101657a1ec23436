package kr.co.dralero.valrazo.domain.home.model

/** A shortcut of a shortcut strip (shortcuts?type=…): its title, icon and the link it opens. */
data class ShortcutEntity(
    val id: Int,
    val title: String,
    val iconUrl: String,
    val linkUrl: String,
)
