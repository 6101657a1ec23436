package search.model

import brand.BrandDto
import catalog.GoodsListItem
import domain.NoResultMessage
import domain.RankingProductItem
import domain.SearchMeta
import productdata.Product

data class TextSearchProduct(
    val meta: SearchMeta,
    val brands: List<BrandDto>,
    val reviewKeywordDescription: String?,
    val products: List<ProductCardWrapperEntity>,
    val noResultMessage: NoResultMessage?,
    val relatedProducts: List<RankingProductItem>,
    val banner: SearchBanner?
) {
    /** The page's rows as the PRODUCT tab lists them: each product with its goods. */
    val items: List<Item>
        get() = products.map { Item(it.productCard.toProduct(), it.goods) }

    /** The meta under the name the PRODUCT tab reads it by. */
    val metadata: SearchMeta
        get() = meta

    /** A row of the PRODUCT tab: the product and, when it is sold here, its goods. */
    data class Item(
        val product: Product,
        val goods: GoodsListItem.Goods?
    )

    /** The banner shown above the results of a query: its image and the link it opens. */
    data class SearchBanner(
        val imageUrl: String,
        val linkUrl: String?
    )

    /**
     * Pairs a product card with its goods listing; goods is null when none accompanies it.
     */
    data class ProductCardWrapperEntity(
        val productCard: RankingProductItem,
        val goods: GoodsListItem.Goods?
    )
}

/** The product of a product card; a card without a name or brand shows them empty, one without ratings shows 0. */
fun RankingProductItem.toProduct() = Product(
    productId,
    encryptedProductId.orEmpty(),
    name.orEmpty(),
    brandName.orEmpty(),
    imageUrl,
    rating ?: 0f,
    reviewCount ?: 0
)
