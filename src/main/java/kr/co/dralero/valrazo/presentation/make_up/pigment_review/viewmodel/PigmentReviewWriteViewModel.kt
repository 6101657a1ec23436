package kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import catalog.PigmentCategory
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kr.co.dralero.valrazo.data.pigment.PigmentReviewRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi
import network.ErrorBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import pigment.ErrorResponseParser
import pigment.FeaturedProduct
import pigment.PigmentImageUpload
import pigment.PigmentSkinTone
import pigment.PigmentUploadConfig
import pigment.PigmentWriteGuide
import retrofit2.HttpException

/**
 * The pigment review being written, shared by the write screen's steps: the product (searched
 * among the make-up products and checked by the server), the skin tone, the swatch photos each
 * with its category, the text, and the upload of them all for the pigment review event.
 */
class PigmentReviewWriteViewModel(private val repository: PigmentReviewRepository) : BaseViewModel() {

    /** A swatch photo picked for the review, under one of the event's photo categories. */
    data class PickedImage(val uri: Uri, val category: PigmentCategory)

    /** The server refused the product: [errorTitle] and [errorMessage] say why. */
    class ProductRefusedEvent : BaseEvent()

    /** The product passed the server's check and is now the review's product. */
    class ProductSelectedEvent : BaseEvent()

    /** The upload failed: [errorMessage] holds the server's message, when it sent one. */
    class UploadFailedEvent : BaseEvent()

    var eventId = 0
        private set
    var isMakeupGiveaway = false
        private set

    var errorTitle = ""
        private set
    var errorMessage = ""
        private set

    private val configData = MutableLiveData<PigmentUploadConfig>()
    val config: LiveData<PigmentUploadConfig> = configData

    private var searchDisposable: Disposable? = null

    private val searchResultData = MutableLiveData<List<FeaturedProduct>>()
    val searchResult: LiveData<List<FeaturedProduct>> = searchResultData

    private val productData = MutableLiveData<FeaturedProduct>()
    val product: LiveData<FeaturedProduct> = productData

    private val skinTonesData = MutableLiveData<List<PigmentSkinTone>>()
    val skinTones: LiveData<List<PigmentSkinTone>> = skinTonesData

    private val skinToneData = MutableLiveData<PigmentSkinTone>()
    val skinTone: LiveData<PigmentSkinTone> = skinToneData

    private val guideData = MutableLiveData<PigmentWriteGuide>()
    val guide: LiveData<PigmentWriteGuide> = guideData

    private val imagesData = MutableLiveData<List<PickedImage>>(emptyList())
    val images: LiveData<List<PickedImage>> = imagesData

    private val uploadedData = MutableLiveData<PigmentImageUpload>()
    val uploaded: LiveData<PigmentImageUpload> = uploadedData

    /** Reads the user's upload limits and photo categories for the event [eventId]. */
    fun start(eventId: Int, isMakeupGiveaway: Boolean) {
        this.eventId = eventId
        this.isMakeupGiveaway = isMakeupGiveaway
        disposables.add(repository.getPigmentUploadConfig(eventId, isMakeupGiveaway)
            .subscribeApi({ configData.value = it }, { refuse(it, UploadFailedEvent()) }))
    }

    /** The first page of the make-up products matching [query]. */
    fun search(query: String) {
        searchDisposable?.dispose()
        val disposable = repository.searchProducts(query.trim(), 0, PAGE_SIZE)
            .subscribeApi({ searchResultData.value = it }, { sendEvent(SearchFailedEvent()) })
        searchDisposable = disposable
        disposables.add(disposable)
    }

    /** Asks the server whether [product] takes a pigment review; if so it becomes the review's product. */
    fun selectProduct(product: FeaturedProduct) {
        disposables.add(repository.validateProduct(product.productId).subscribeApi({
            productData.value = product
            guideData.value = null
            disposables.add(repository.getWriteGuide(product.productId).subscribeApi({ guideData.value = it }, {}))
            sendEvent(ProductSelectedEvent())
        }, { refuse(it, ProductRefusedEvent()) }))
    }

    fun loadSkinTones() {
        if (skinTonesData.value != null) return
        disposables.add(repository.getSkinTones()
            .subscribeApi({ skinTonesData.value = it }, { sendEvent(SearchFailedEvent()) }))
    }

    fun selectSkinTone(skinTone: PigmentSkinTone) {
        skinToneData.value = skinTone
    }

    /** Adds the photo at [uri] under [category], while the event's photo limit is not reached. */
    fun addImage(uri: Uri, category: PigmentCategory): Boolean {
        val images = imagesData.value.orEmpty()
        val limit = configData.value?.maxImageCount ?: Int.MAX_VALUE
        if (images.size >= limit) return false
        imagesData.value = images + PickedImage(uri, category)
        return true
    }

    fun removeImage(image: PickedImage) {
        imagesData.value = imagesData.value.orEmpty() - image
    }

    /** Whether the product, the skin tone and at least one photo are chosen. */
    fun canWriteText(): Boolean =
        productData.value != null && skinToneData.value != null && imagesData.value.orEmpty().isNotEmpty()

    /**
     * Sends in the review with [content]: the event, product, skin tone and text as form fields,
     * and each photo (read through [contentResolver]) with its category.
     */
    fun upload(contentResolver: ContentResolver, content: String) {
        val product = productData.value ?: return
        val skinTone = skinToneData.value ?: return
        val images = imagesData.value.orEmpty()
        if (images.isEmpty()) return
        showLoading()
        val request = Single.fromCallable {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("event_id", eventId.toString())
                .addFormDataPart("is_makeup_giveaway", isMakeupGiveaway.toString())
                .addFormDataPart("product_id", product.productId.toString())
                .addFormDataPart("skin_tone", skinTone.code.toString())
                .addFormDataPart("content", content.trim())
            images.forEachIndexed { index, image ->
                val bytes = checkNotNull(contentResolver.openInputStream(image.uri)) { "Cannot read ${image.uri}" }.use { it.readBytes() }
                builder.addFormDataPart("category_ids", image.category.id.toString())
                builder.addFormDataPart("images", "pigment_$index.jpg", bytes.toRequestBody("image/*".toMediaType()))
            }
            builder.build()
        }.flatMap { repository.uploadPigmentReview(it) }
        disposables.add(request.subscribeApi({
            hideLoading()
            uploadedData.value = it
        }, {
            hideLoading()
            refuse(it, UploadFailedEvent())
        }))
    }

    /** Keeps the server's refusal (title and message of its error body) and sends [event]. */
    private fun refuse(throwable: Throwable, event: BaseEvent) {
        val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
        val error = runCatching { ErrorResponseParser.parse(Gson().fromJson(body, ErrorBody::class.java)) }.getOrNull()
        errorTitle = error?.title.orEmpty()
        errorMessage = error?.message.orEmpty()
        sendEvent(if (errorMessage.isEmpty() && event is ProductRefusedEvent) SearchFailedEvent() else event)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
