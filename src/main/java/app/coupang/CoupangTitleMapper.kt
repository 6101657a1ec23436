/*
 * Maps a title and each of its images, in order, to the entity types imported under the alias
 * Title.
 */
package app.coupang

import coupang.entity.CoupangSearchTitle as Title

fun CoupangTitle.CoupangTitleImage.toTitleImage(): Title.TitleImage = Title.TitleImage(
        imageUrl = imageUrl,
        landingLink = landingLink
)

fun CoupangTitle.toTitle(): Title = Title(
        name = name,
        images = images.map { it -> it.toTitleImage() }
)
