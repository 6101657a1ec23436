package app.pouch

import pouch.InMyPouchRepository
import reactive.RxSingle

class InMyPouchSecondUseCase(
        private val inMyPouchRepository: InMyPouchRepository
) {
    /**
     * Passes straight through to the repository. Nothing is cached or transformed here.
     */
    fun fetchSecond() : RxSingle<SimplePouchesWrapperEntity> = inMyPouchRepository.fetchSecondPage()
}
