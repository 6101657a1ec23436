/*
 * Keeps two ad sources for one slot. The first is a banner from getBannerAdsRandomAdUseCase, held
 * in LiveData. The second is a native ad from getIntegratedImageBannerUseCase, wrapped in
 * TimeStampNativeAd and held in a StateFlow. requestAd tries the banner first and turns to the
 * native ad only when the banner call fails. loadAd runs the native fetch in a coroutine and
 * registers the job with adJobHolder. releaseAd clears that holder, destroys the held native ad
 * and resets the flow to null, and it runs again in onCleared.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import adtypes.AdType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import banner.Banner
import bannerads.FreeWriteViewModel
import base.BaseViewModel2
import imagebanner.IntegratedImageBannerUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AdJobHolder
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import logging.Logger
import nativead.TimeStampNativeAd
import rxdisposable.addTo
import rxutil.toSingle

class EventBannerAdViewModel(
    private val getBannerAdsRandomAdUseCase: FreeWriteViewModel,
    private val getIntegratedImageBannerUseCase: IntegratedImageBannerUseCase
) : BaseViewModel2() {

    var onAdLoaded: (() -> Unit)? = null
    var onAdFailed: (() -> Unit)? = null

    private val mutableAdLiveData = MutableLiveData<Banner?>(null)
    val adLiveData: LiveData<Banner?> = mutableAdLiveData

    private val mutableAdFlow = MutableStateFlow<TimeStampNativeAd?>(null)
    val adFlow: StateFlow<TimeStampNativeAd?> = mutableAdFlow

    private val adJobHolder = AdJobHolder()

    fun canShowAds() = FeatureFlags.isEnabled()

    override fun onCleared() {
        super.onCleared()
        // Releasing here destroys any held native ad when the ViewModel goes away.
        releaseAd()
    }

    /**
     * Does nothing without a native ad. When the ad has expired, it is destroyed before the reload
     * starts, so the old and new ads are never both held.
     */
    fun checkAdExpiry() {
        if (adFlow.value != null) {
            Logger.logError("Admob :: Check Expire")
            if (adFlow.value!!.isExpired) {
                Logger.logError("Admob :: Expired")
                releaseAd()
                loadAd()
            }
        }
    }

    /**
     * The native ad is destroyed first. The compareAndSet loop then sets null and retries whenever
     * another writer changed the value between the read and the set.
     */
    fun releaseAd() {
        adJobHolder.clear()
        mutableAdFlow.value?.nativeAd?.destroy()

        var updated: Boolean
        do {
            val old = mutableAdFlow.value
            val new = null
            updated = mutableAdFlow.compareAndSet(old, new)
        } while (updated.not())
    }

    fun requestAd(type: AdType) {
        getBannerAdsRandomAdUseCase.execute(type)
            .toSingle()
            .subscribe({
                // A banner result leaves the native ad flow untouched.
                mutableAdLiveData.value = it
            }, {
                // 배너 광고가 없으면 네이티브 광고를 새로 불러오거나 만료 여부를 확인한다.
                mutableAdLiveData.value = null
                // With no native ad held, a new one is fetched. With one held, it is reloaded only
                // if it has expired.
                if (mutableAdFlow.value == null) {
                    loadAd()
                } else {
                    checkAdExpiry()
                }
            }).addTo(compositeDisposable)
    }

    // The my tab's ad slot (BottomMyPageFragment): the slot's banner ad as an event banner, else
    // the native ad; a resume loads only when ads are on and nothing (unexpired) is held.
    val eventBannerAd: LiveData<EventBannerAd?> = adLiveData.map { it?.let(EventBannerAd::from) }

    val nativeAd: StateFlow<TimeStampNativeAd?> get() = adFlow

    /**
     * With ads on and no banner, a null native ad gives isExpired null, and null != false is true,
     * so a load is needed. An unexpired ad gives false != false, which is false.
     */
    val shouldLoadAd: Boolean
        get() = canShowAds() && adLiveData.value == null && adFlow.value?.isExpired != false

    /**
     * The placement's position is used as the AdType, so this takes the banner-first path.
     */
    fun loadAd(placement: adplacement.AdPlacement) = requestAd(placement.position)

    fun loadAd() {
        val job = viewModelScope.launch {
            val nativeAd = getIntegratedImageBannerUseCase.execute()
            // If the job was cancelled while execute ran, yield throws CancellationException, so
            // the result is not written.
            yield()

            var updated: Boolean
            do {
                val old = mutableAdFlow.value
                // A null result is stored as null. Any other result is wrapped with
                // TimeStampNativeAd.
                val new = nativeAd?.let { TimeStampNativeAd(it) }
                updated = mutableAdFlow.compareAndSet(old, new)
            } while (updated.not())
        }

        // Registering the job lets releaseAd's clear call reach it.
        adJobHolder.add(job)
    }

}
