package ph

import search.model.SearchKeywordShortcutDto

/** A keyword shortcut of a search: its title and the link it opens, with an optional label, text and image. */
data class SearchEntity(
    val id: Int,
    val label: String?,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val deepLink: String,
) {
    companion object {
        /** The reply carries only a title and a link; the shortcut's id is its link's hash. */
        fun from(dto: SearchKeywordShortcutDto): SearchEntity =
            SearchEntity(dto.linkUrl.hashCode(), null, dto.title, null, null, dto.linkUrl)
    }
}
