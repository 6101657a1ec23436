package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import home.BrandAlimTalkHome
import javax.inject.Inject

/**
 * The brand notification talk card of the home feed (ad/message/brand-alim-talk/home).
 */
class GetBrandNotificationTalkUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(): Result<BrandAlimTalkHome> = runCatching {
        val response = api.getBrandAlimTalkHome()
        response.data ?: throw IllegalStateException(response.error?.message ?: "No brand talk")
    }
}
