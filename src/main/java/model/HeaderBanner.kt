package model

/** The heading of a banner list: its title and subtitle. */
data class HeaderBanner(
    val title: String?,
    val subtitle: String?
)
