/*
 * Loads three things for one product in parallel (the photo count, a best-first preview list and
 * the category list), joins them into one Preview and posts it to previewLiveData. Each image is
 * matched to its category by categoryTypeCode before it becomes a Pigment. A failed load posts an
 * empty Preview instead.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.usecase.GetPigmentGalleryUseCase
import kr.co.dralero.valrazo.presentation.pigment.model.ChildSkinTone
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import pigment.PigmentSource
import schedulers.applySchedulers
import timber.log.Timber

/**
 * The pigment section of the product page: how many pigment photos the product has, and the few
 * it previews (the best first).
 */
@HiltViewModel
class PigmentPreviewViewModel @Inject constructor(
    private val getPigmentGalleryUseCase: GetPigmentGalleryUseCase,
) : BaseViewModel2() {

    /**
     * photoCount comes from its own count call, not from the size of pigments, so the two can
     * differ.
     */
    data class Preview(val photoCount: Int, val pigments: List<Pigment>)

    private val preview = MutableLiveData<Preview>()
    val previewLiveData: LiveData<Preview> = preview

    fun loadPreview(productId: Int) {
        // zip emits once, after all three Singles succeed; if any one fails, only the error branch
        // runs and no partial result is posted.
        Single.zip(
            getPigmentGalleryUseCase.getPhotoCount(productId),
            getPigmentGalleryUseCase.getPreview(productId, ORDERING_BEST_FIRST),
            getPigmentGalleryUseCase.getCategories(productId),
            Function3 { count: Int, images: List<catalog.PigmentImage>, categories: List<catalog.PigmentCategory> ->
                val byId = categories.associate { it.id to PigmentCategory.from(it) }
                // byId maps each category id to its presentation category. mapNotNull drops an
                // image whose code has no entry and keeps the rest in the returned order. For
                // example, codes [1, 7, 2] with categories {1, 2} give two pigments.
                Preview(count, images.mapNotNull { image ->
                    byId[image.categoryTypeCode]?.let { category ->
                        Pigment(
                            imageId = image.id,
                            productId = productId,
                            imageUrl = image.imageUrl,
                            thumbnailUrl = image.thumbnailUrl,
                            writerNickname = image.userNickname,
                            category = category,
                            skinTone = ChildSkinTone.from(PigmentSource.from(image.skinTone)),
                        )
                    }
                })
            },
        )
            .applySchedulers()
            .subscribe({ preview.value = it }, {
                // A failed load shows the section as having no photos.
                Timber.e(it)
                // Posting a value here too means observers get a Preview whether the load succeeds
                // or fails.
                preview.value = Preview(0, emptyList())
            })
            .addTo(disposables)
    }

    companion object {
        /**
         * The ordering key passed to getPreview.
         */
        const val ORDERING_BEST_FIRST = "best_first"
    }
}
