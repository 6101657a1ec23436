/*
 * Loads one review and then the pigment categories of that review's product, as a single chain.
 * Both LiveData values are set in the same success callback. A failure in either request goes to
 * showError(), and no value is set.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import kr.co.dralero.valrazo.data.pigment.PigmentReviewRepository
import kr.co.dralero.valrazo.presentation.pigment.model.ChildSkinTone
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi
import pigment.PigmentImageReviewDetail
import pigment.PigmentSource

/**
 * One pigment review the user sent in, and its swatch photos as the gallery shows them (each photo
 * named by the product's pigment category it was filed under).
 */
class PigmentReviewDetailViewModel(private val repository: PigmentReviewRepository) : BaseViewModel() {

    private val reviewData = MutableLiveData<PigmentImageReviewDetail>()
    val review: LiveData<PigmentImageReviewDetail> = reviewData

    private val pigmentsData = MutableLiveData<List<Pigment>>()
    val pigments: LiveData<List<Pigment>> = pigmentsData

    /**
     * Each call adds a new subscription. Nothing cancels an earlier load.
     */
    fun load(reviewId: Int) {
        disposables.add(
            repository.getPigmentReviewDetail(reviewId)
                .flatMap { detail ->
                    repository.getPigmentCategories(detail.productId).map { categories -> detail to categories }
                }
                .subscribeApi(
                    { (detail, categories) ->
                        reviewData.value = detail
                        // A null image list gives an empty pigment list.
                        pigmentsData.value = detail.images.orEmpty().map { image ->
                            val category = categories.firstOrNull { it.id == image.categoryTypeCode }
                            Pigment(
                                image.id,
                                detail.productId,
                                image.imageUrl,
                                image.thumbnailUrl,
                                image.userNickname,
                                if (category != null) PigmentCategory.from(category) else PigmentCategory(image.categoryTypeCode ?: 0, ""),
                                ChildSkinTone.from(PigmentSource.from(image.skinTone)),
                            )
                        }
                    },
                    { showError() }
                )
        )
    }
}
