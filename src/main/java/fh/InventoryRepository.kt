package fh

import kotlinx.coroutines.flow.Flow

/**
 * Product inventories: server-curated product lists (for example the add-to-cart
 * recommendations "product-addcart2") shown beside a product, paged by offset.
 */
interface InventoryRepository {
    fun observeProductDetail(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?
    ): Flow<InventoryProductList>

    fun observeProductsPage(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?,
        offset: Int
    ): Flow<InventoryProductList>
}
