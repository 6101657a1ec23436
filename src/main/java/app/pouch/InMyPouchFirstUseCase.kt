package app.pouch

import pouch.InMyPouchRepository
import reactive.RxSingle

class InMyPouchFirstUseCase(
        private val inMyPouchRepository: InMyPouchRepository
) {
    /**
     * Passes straight through to the repository. Nothing is cached or transformed here.
     */
    fun fetchFirst(): RxSingle<InMyPouchWrapperEntity> = inMyPouchRepository.fetchFirstPage()
}
