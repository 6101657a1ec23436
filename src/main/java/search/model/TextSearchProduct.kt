package search.model

import brand.BrandDto
import catalog.GoodsListItem
import domain.NoResultMessage
import domain.RankingProductItem
import domain.SearchMeta

data class TextSearchProduct(
    val meta: SearchMeta,
    val brands: List<BrandDto>,
    val reviewKeywordDescription: String?,
    val products: List<ProductCardWrapperEntity>,
    val noResultMessage: NoResultMessage?
) {
    /**
     * Pairs a product card with its goods listing; goods is null when none accompanies it.
     */
    data class ProductCardWrapperEntity(
        val productCard: RankingProductItem,
        val goods: GoodsListItem.Goods?
    )
}
