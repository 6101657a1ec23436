/*
 * Holds one goods notice for the product detail screen, seeded with an empty notice at
 * construction. loadNotice fetches by goods id and posts either the result or, on error, another
 * empty notice. Its subscription joins the base class's compositeDisposable.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsNoticeUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity
import rx.addTo

class NoticeViewModel(
    private val getNoticeUseCase: GetGoodsNoticeUseCase
) : BaseViewModel2() {

    private val mutableNotice = MutableLiveData<NoticeEntity>()
    val notice: LiveData<NoticeEntity> = mutableNotice

    init {
        mutableNotice.postValue(NoticeEntity.empty())
    }

    fun loadNotice(goodsId: Int) {
        // The use case may return null; then nothing is subscribed and the current notice stays.
        val disposable = getNoticeUseCase.getNotice(goodsId)
            ?.subscribe(
                { mutableNotice.postValue(it) },
                { mutableNotice.postValue(NoticeEntity.empty()) }
            )
        disposable?.addTo(compositeDisposable)
    }

    fun getCurrentNotice(): NoticeEntity {
        return notice.value!!
    }

    fun hasNoticeText(): Boolean {
        val notice = notice.value
        // A null or blank shortNotice both count as having no text.
        return notice != null && !notice.shortNotice.isNullOrBlank()
    }
}
