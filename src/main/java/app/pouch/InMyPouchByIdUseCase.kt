package app.pouch

import pouch.InMyPouchRepository
import reactive.RxSingle

class InMyPouchByIdUseCase(
        private val inMyPouchRepository: InMyPouchRepository
) {
    /**
     * productId is forwarded unchanged. No range or existence check happens here.
     */
    fun fetchById(productId: Int): RxSingle<PouchesByIdEntity> = inMyPouchRepository.fetchPouchById(productId)
}
