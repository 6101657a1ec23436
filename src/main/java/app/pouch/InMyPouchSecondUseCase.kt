/*
 * Returns the repository's loadPouchSummaries Single as is, with no mapping or error handling
 * added.
 */
package app.pouch

import repository.InMyPouchRepository
import io.reactivex.Single as RxSingle

class InMyPouchSecondUseCase(
        private val inMyPouchRepository: InMyPouchRepository
) {
    fun fetchSecond() : RxSingle<SimplePouchesWrapperEntity> = inMyPouchRepository.loadPouchSummaries()
}
