/*
 * Passes the home flow straight through from HomeRepository, with no logic of its own.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import home.HomeRepository

class GetHomeFlowUseCase(
    private val homeRepository: HomeRepository,
) {
    fun getHomeFlow() = homeRepository.getHomeFlow()
}
