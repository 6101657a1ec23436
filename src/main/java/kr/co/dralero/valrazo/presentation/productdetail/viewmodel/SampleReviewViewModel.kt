/*
 * Fetches the sample-goods review for one item and publishes it through LiveData, toggling the
 * base loading flag around the request. Each load calls disposables.d() before subscribing.
 * Success publishes the review, and failure publishes SampleReview.empty(); both paths turn
 * loading off.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import base.BaseViewModel2
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import samplegoods.GetSampleGoodsReviewUseCase
import samplereview.SampleReview
import scheduler.withSchedulers

class SampleReviewViewModel(private val getSampleGoodsReviewUseCase: GetSampleGoodsReviewUseCase) : BaseViewModel2() {

    private val mutableSampleReview = MutableLiveData<SampleReview>()
    val sampleReview: LiveData<SampleReview> get() = mutableSampleReview

    fun clearSampleReview() {
        mutableSampleReview.value = SampleReview.empty()
    }

    fun loadSampleReview(encryptedItemId: Int) {
        disposables.clear()
        setLoading(true)
        withSchedulers(getSampleGoodsReviewUseCase(encryptedItemId)).subscribeResult({
            mutableSampleReview.value = it
            setLoading(false)
        }, {
            clearSampleReview()
            setLoading(false)
        }).addTo(disposables)
    }
}
