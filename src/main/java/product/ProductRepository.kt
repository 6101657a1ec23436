package product

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Products over ValrazoApi. A reply without data fails with IllegalStateException.
 */
class ProductRepository(private val api: ValrazoApi) {

    /** A cold flow: each collection asks the server again for the product. */
    fun fetchProductDetail(productId: Int): Flow<Product> = flow {
        emit(Product.fromProductDetail(checkNotNull(api.getProduct(productId).data) { "No product $productId" }))
    }

    /** The Int id of the product that the encrypted id names. */
    suspend fun convertProductId(encryptedProductId: String): Int =
        checkNotNull(api.getProductByEncryptedId(encryptedProductId).data) { "No product $encryptedProductId" }.id

    /**
     * Requests a product's registration with the upload keys of its photos; a cold flow that
     * emits whether the server took the request.
     */
    fun postProductRegistration(
        brand: String,
        categoryCode: String,
        name: String,
        extraInfo: String,
        buyTime: String,
        imageUploadKeys: List<String>
    ): Flow<Boolean> = flow {
        emit(api.postProductRegistration(ProductRegistrationRequest(brand, categoryCode, name, extraInfo, buyTime, imageUploadKeys)).meta.success)
    }
}
