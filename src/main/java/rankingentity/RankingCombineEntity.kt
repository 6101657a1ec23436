package rankingentity

/**
 * One page of a ranking: a product (or goods) list, or a brand ranking where each brand
 * ([Brand.categories]) carries its own ranked products.
 */
sealed class RankingCombineEntity {
    abstract val page: Int
    abstract val hasNext: Boolean

    data class Product(
        val products: List<RankingProduct>,
        override val page: Int,
        override val hasNext: Boolean,
    ) : RankingCombineEntity()

    data class Brand(
        val categories: List<Category>,
        override val page: Int,
        override val hasNext: Boolean,
    ) : RankingCombineEntity() {
        data class Category(
            val brandId: Int,
            val rank: Int,
            val name: String,
            val imageUrl: String?,
            val products: List<RankingProduct>,
        )
    }
}
