package coupang.entity

/**
 * The title block of a Coupang search home: its name and the images shown with it, each with its
 * own landing link. Built by app.coupang.toTitle.
 */
data class CoupangSearchTitle(
    val name: String,
    val images: List<TitleImage>
) {
    data class TitleImage(
        val imageUrl: String,
        val landingLink: String
    )
}
