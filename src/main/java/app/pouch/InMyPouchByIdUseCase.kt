/*
 * Passes productId to the repository's getCachedItem and returns that Single as is, with no extra
 * logic.
 */
package app.pouch

import repository.InMyPouchRepository
import io.reactivex.Single as RxSingle

class InMyPouchByIdUseCase(
        private val inMyPouchRepository: InMyPouchRepository
) {
    fun fetchById(productId: Int): RxSingle<PouchesByIdEntity> = inMyPouchRepository.getCachedItem(productId)
}
