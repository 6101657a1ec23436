package kr.co.dralero.valrazo.domain.search.model

import search.ProductHistory

/** A product as its card shows it in a list: its ids, name, brand and picture. */
data class ProductCardEntity(
    val productId: Int?,
    val encryptedProductId: String,
    val name: String?,
    val brandName: String?,
    val imageUrl: String?
) {
    companion object {
        /** A product the user viewed (users/me/history/products); the history knows no encrypted id, so the id stands for it. */
        fun fromHistory(history: ProductHistory) =
            ProductCardEntity(history.productId, history.productId.toString(), history.name, null, history.imageUrl)
    }
}
