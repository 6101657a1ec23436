/*
 * Loads the product page's recommended banners and publishes them with an image size for display.
 * The banner list from the PRODUCT_DETAIL_RECOMMEND commerce event is paired with the size of the
 * first banner's image, or with the default size, into one BannerState. hasBanners checks the
 * published state so that banners are loaded only once.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import banner.BannerState
import base.BaseViewModel2
import qh.EntranceBanner as Banner
import commerce.CommerceEventPath as CommerceEventType
import imagesize.GetImageSizeUseCase as ImageSizeUseCase
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.shopping.usecase.SendCommerceEventUseCase
import rx.applySchedulers

class RecommendBannerViewModel(
    private val getPopularDealEventsUseCase: SendCommerceEventUseCase,
    private val getImageSizeUseCase: ImageSizeUseCase
) : BaseViewModel2() {

    private val bannersState = MutableLiveData<BannerState>()

    val banners: LiveData<BannerState> = bannersState

    val hasBanners: Boolean
        get() = hasItems(banners.value)

    fun showLoadingState() {
        bannersState.value = BannerState.loading()
    }

    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Returns early once banners are shown, so a repeated call does not refetch them.
     */
    fun loadRecommendedBanners() {
        if (hasBanners) {
            return
        }
        // Drops any in-flight load, and every other subscription in disposables, before a new one
        // starts.
        clearDisposables()
        val recommendedBanners = getPopularDealEventsUseCase.sendEvent(CommerceEventType.PRODUCT_DETAIL_RECOMMEND)

        recommendedBanners
            .flatMap { banners: List<Banner> ->
                // Falls back to the default size when there is no banner or no size for its image.
                val imageSize = banners.firstOrNull()?.let { getImageSizeUseCase.getImageSize(it.imageUrl) }
                    ?: getImageSizeUseCase.getDefaultImageSize()
                // The size comes as a stream, so each emitted size becomes a BannerState carrying
                // the same banners.
                imageSize.map {
                    BannerState(banners, it)
                }
            }
            .applySchedulers()
            .subscribe({
                bannersState.value = it
            }, {
                // A failure leaves the loading state in place instead of an error state.
                bannersState.value = BannerState.loading()
            })
            .addTo(disposables)
    }

    companion object {

        /**
         * A null state, or null or empty banners, counts as no items.
         */
        fun hasItems(state: BannerState?): Boolean {
            return !state?.banners.isNullOrEmpty()
        }
    }
}
