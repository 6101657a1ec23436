package kr.co.dralero.valrazo.presentation.award.model

import award.AwardDetail

/**
 * An award as its detail screen shows it: its title, description and image, and its categories
 * (the screen's tabs).
 */
data class Award(
    val id: Int,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val categories: List<Category>,
) {
    /** A category of the award: [id] is its code (the products' category_code). */
    data class Category(val id: String, val name: String, val fullName: String?)

    companion object {
        /** The award [awardId] from its detail reply (awards/{id}). */
        fun from(awardId: Int, detail: AwardDetail): Award = Award(
            awardId,
            detail.title.orEmpty(),
            detail.description,
            detail.imageUrl,
            detail.categories.orEmpty().map { Category(it.code, it.name, it.fullName) },
        )
    }
}
