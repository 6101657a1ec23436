/*
 * Holds a goods item's notice and detail images and turns them into list items for a
 * product-detail screen. loadGoodsImages stores the first emission of the image use case in the
 * images LiveData, or an empty entity on error. buildImageItems and buildDetailItems read the
 * current value and isExpanded, so they return empty lists until images has been set.
 * resetRequests disposes the current requests object and creates a new one that is also added to
 * disposables.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsImageUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsImageEntity
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsDetailItem
import schedulers.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import base.BaseViewModel2

class GoodsImageViewModel(
    private val getGoodsImageUseCase: GetGoodsImageUseCase
) : BaseViewModel2() {

    /**
     * Always set by init through resetRequests, so the isInitialized check there matters only on
     * later calls.
     */
    private lateinit var requests: CompositeDisposable

    private val _images = MutableLiveData<GoodsImageEntity>()
    val images: LiveData<GoodsImageEntity> = _images

    val isExpanded = MutableLiveData(false)

    init {
        resetRequests()
    }

    fun buildImageItems(): List<GoodsDetailItem.NoticeImage> {
        val images = mutableListOf<GoodsDetailItem.NoticeImage>().apply {
            // A null entity or null notice URL list gives an empty result, and the URL order is
            // kept.
            _images.value?.imageNoticeUrl?.forEach {
                add(
                    GoodsDetailItem.NoticeImage(it)
                )
            }
        }

        return images
    }

    fun resetRequests() {
        if (::requests.isInitialized) {
            requests.dispose()
        }
        requests = CompositeDisposable().also { disposables.add(it) }
    }

    fun loadGoodsImages(goodsId: Int, goodsOptionId: Int, categoryId: Int) {
        // execute may return null, and then nothing is subscribed and images keeps its old value.
        getGoodsImageUseCase.execute(goodsId, goodsOptionId, categoryId)
            ?.take(1)
            ?.applySchedulers()
            ?.subscribe({ goodsImages ->
                _images.value = goodsImages
            }) {
                timber.log.Timber.e(it)
                _images.value = GoodsImageEntity(emptyList(), emptyList())
            }?.addTo(requests)
    }

    fun buildDetailItems(): List<Any> {

        val images = mutableListOf<Any>().apply {
            // Collapsed: only the first image is shown.
            if (isExpanded.value != true) {
                _images.value?.imgUrls?.firstOrNull()?.also {
                    add(GoodsDetailItem.PreviewImage(it))
                }
                // Returns only from the apply block, so the list with at most one preview is still
                // returned.
                return@apply
            }

            val allImageItems = _images.value?.imgUrls?.map {
                GoodsDetailItem.DetailImage(
                    it
                )
            }
            // This is null only when the entity or imgUrls is null, giving an empty result; an
            // empty imgUrls list yields just DetailImageFooter.
            if (allImageItems != null) {
                addAll(allImageItems)
                add(GoodsDetailItem.DetailImageFooter)
            }

        }

        return images
    }
}
