/*
 * Forwards a CommerceEventPath to CommerceEventRepository.sendCommerceEvent and returns that
 * call's result unchanged.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import commerce.CommerceEventPath
import repository.CommerceEventRepository

class SendCommerceEventUseCase(private val commerceEventRepository: CommerceEventRepository) {

    fun sendEvent(path: CommerceEventPath) =
        commerceEventRepository.sendCommerceEvent(path)

}
