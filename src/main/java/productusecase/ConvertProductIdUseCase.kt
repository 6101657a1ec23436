package productusecase

import product.ProductRepository

/** Turns an encrypted product id into the product's Int id. */
class ConvertProductIdUseCase(private val productRepository: ProductRepository) {
    suspend fun convert(encryptedProductId: String): Int = productRepository.convertProductId(encryptedProductId)
}
