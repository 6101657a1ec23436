/*
 * Stores the given first shopping point through FirstShoppingPointRepository, adding no checks or
 * transformation of its own.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import repository.FirstShoppingPointRepository

class SetFirstShoppingPointUseCase(private val firstShoppingPointRepository: FirstShoppingPointRepository) {

    fun setFirstShoppingPoint(point: Int) {
        firstShoppingPointRepository.setFirstShoppingPoint(point)
    }
}
