package product

import kr.co.dralero.valrazo.domain.search.model.ProductCardEntity

/**
 * A product card in a horizontal product row (the my page's recently viewed products): [itemId] is
 * the id the logs report, [productId] the id the product detail screen opens.
 */
data class RankingProductItem(
    val itemId: String,
    val productId: Int,
    val name: String?,
    val brandName: String?,
    val imageUrl: String?
) {
    companion object {
        /** A card for a product the user viewed; a card without a product id is dropped by the caller. */
        fun from(card: ProductCardEntity): RankingProductItem? =
            card.productId?.let { RankingProductItem(card.encryptedProductId, it, card.name, card.brandName, card.imageUrl) }
    }
}
