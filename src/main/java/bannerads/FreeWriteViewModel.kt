package bannerads

/** The random banner ad of a placement (EventBannerAdViewModel's getBannerAdsRandomAdUseCase). */
typealias FreeWriteViewModel = bannerusecase.GetBannerAdsRandomAdUseCase
