package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import home.HomeBannerAd

/** The home banner (ad/display-ad/home-banner); null when the server has none. */
class GetHomeBannerUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(): HomeBannerAd? = api.getHomeBannerAd().data
}
