package bannerusecase

import api.ValrazoApi
import bannerad.BannerAd
import banneradposition.BannerAdPosition
import io.reactivex.Maybe
import io.reactivex.Single

/** One ad picked at random by the server for a placement; a reply without an ad fails. */
class GetBannerAdsRandomAdUseCase(
    private val api: ValrazoApi,
) {
    operator fun invoke(position: BannerAdPosition): Single<BannerAd> =
        api.getRandomAd(position.placementId).map { BannerAd.from(checkNotNull(it.data)) }

    /** The same ad as a Maybe (callers take it with toSingle()). */
    fun execute(position: BannerAdPosition): Maybe<BannerAd> = invoke(position).toMaybe()
}
