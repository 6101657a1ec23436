package kr.co.dralero.valrazo.domain.shopping.usecase

import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository

/**
 * Whether the user asked not to see the my-shopping tooltip again (stored by SetShoppingFlagUseCase).
 */
class GetMyShoppingTooltipDoNotShowAgainUseCase(private val shoppingRepository: ShoppingRepository) {
    operator fun invoke(): Boolean = shoppingRepository.getFlag()
}
