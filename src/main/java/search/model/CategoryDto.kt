package search.model

import member.FavoriteFolder

/** A favourite folder as the search lists it: id, name and how many products it holds. */
data class CategoryDto(
    val id: Int,
    val name: String,
    val productCount: Int
) {
    companion object {
        fun toDomainList(folders: List<FavoriteFolder>): List<CategoryDto> =
            folders.map { CategoryDto(it.id, it.name, it.productCount ?: 0) }
    }
}
