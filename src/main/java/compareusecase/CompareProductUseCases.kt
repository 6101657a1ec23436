package compareusecase

import compare.CompareEntity
import compare.CompareProductRepository
import compareresult.CompareInsertResult

/** The products in the compare basket. */
class GetProductCompareUseCase(private val repository: CompareProductRepository) {
    operator fun invoke(): List<CompareEntity> = repository.getCompareProducts()
}

/** Puts a product into the compare basket (isForced empties a basket of another type first). */
class InsertCompareProductUseCase(private val repository: CompareProductRepository) {
    operator fun invoke(entity: CompareEntity, isForced: Boolean): CompareInsertResult =
        repository.insertCompareProduct(entity, isForced)
}

/** Takes a product out of the compare basket. */
class DeleteCompareProductUseCase(private val repository: CompareProductRepository) {
    operator fun invoke(entity: CompareEntity) = repository.deleteCompareProduct(entity)
}
