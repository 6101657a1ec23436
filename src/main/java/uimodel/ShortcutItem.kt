package uimodel

import kr.co.dralero.valrazo.domain.home.model.ShortcutEntity

/** What a shortcut cell does: open its link, or show more or fewer of the shortcuts. */
enum class ShortcutType {
    LINK,
    MORE,
    COLLAPSE,
}

/** A cell of the shopping home's shortcut grid. */
data class ShortcutItem(
    val type: ShortcutType,
    val title: String,
    val iconUrl: String,
    val url: String,
    val id: String,
)

fun ShortcutEntity.toShortcutItem() = ShortcutItem(ShortcutType.LINK, title, iconUrl, linkUrl, id.toString())
