package kr.co.dralero.valrazo.domain.pigment.usecase

import api.ValrazoApi
import catalog.PigmentCategory
import catalog.PigmentImage
import io.reactivex.Single
import pigment.PigmentSkinTone

/**
 * What the pigment gallery shows of a product: its photo categories, its photos (in the server's
 * order, or by the given ordering such as "best_first") and the skin tones photos are tagged with.
 * A reply without data counts as an empty list.
 */
class GetPigmentGalleryUseCase(private val api: ValrazoApi) {

    fun getCategories(productId: Int): Single<List<PigmentCategory>> =
        api.getPigmentCategories(productId).map { it.data.orEmpty() }

    fun getImages(productId: Int, ordering: String?): Single<List<PigmentImage>> =
        api.getPigmentImages(productId, ordering = ordering).map { it.data.orEmpty() }

    fun getSkinTones(): Single<List<PigmentSkinTone>> =
        api.getPigmentSkinTones().map { it.data.orEmpty() }

    /** The few photos the product page previews (best first when ordering says so). */
    fun getPreview(productId: Int, ordering: String?): Single<List<PigmentImage>> =
        api.getPigmentImagesPreview(productId, ordering).map { it.data.orEmpty() }

    /** How many pigment photos the product has in all. */
    fun getPhotoCount(productId: Int): Single<Int> =
        api.getPigmentSummary(productId).map { it.data?.imageCount ?: 0 }

    /** The product's photo count, in all and per skin-tone code. */
    fun getSummary(productId: Int): Single<catalog.PigmentSummary> =
        api.getPigmentSummary(productId).map { it.data ?: catalog.PigmentSummary(productId, 0, emptyMap()) }
}
