package freewrite

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.review.RequestReviewWriteBodyEntity
import app.review.ReviewDraft
import app.review.WriteReviewResult
import base.BaseViewModel2
import com.google.gson.JsonParser
import domain.ReviewWriteRepository
import kotlinx.coroutines.CancellationException
import kr.co.dralero.valrazo.domain.pre_signed_url.ImageUploadType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import resource.ResourceUtil
import retrofit2.HttpException
import review.ReviewCheckRequest
import review.ReviewResponse

/**
 * The review writer's view model (ReviewWriteActivity, which the injector hands it as
 * freeWriteViewModel). [load] opens the writer on a product: its writing guide, the product and
 * what the form starts from (the review being rewritten, or a blank one). [write] sends the
 * review: refused here when no rating (1 to 5) is given or a text is shorter than the guide's
 * minimum; the server refuses a text that repeats another review or a second review of the same
 * product (HTTP 409), which turns the writer's state into [WriteReviewResult.DuplicationError].
 * The photos picked ([setImages]) go up through presigned URLs ([preSignedUrlUseCase]) before the
 * review, which names them by their upload keys.
 */
class FreeWriteViewModel(
    private val repository: ReviewWriteRepository,
    private val preSignedUrlUseCase: PreSignedUrlUseCase
) : BaseViewModel2() {

    /** Why [write] sent nothing. */
    enum class Refusal { RATING_REQUIRED, TEXT_TOO_SHORT }

    private val writeResult = MutableLiveData<WriteReviewResult>()
    val writeReviewResult: LiveData<WriteReviewResult> = writeResult

    private val refusal = MutableLiveData<Refusal>()
    val refusalLiveData: LiveData<Refusal> = refusal

    private val written = MutableLiveData<ResourceUtil<ReviewResponse>>()
    val writtenLiveData: LiveData<ResourceUtil<ReviewResponse>> = written

    private val images = MutableLiveData<List<Uri>>(emptyList())
    val imagesLiveData: LiveData<List<Uri>> = images

    /** Whether the user picked or removed photos (a rewrite then replaces the review's photos). */
    private var imagesModified = false

    /** The photos the review goes with. */
    fun setImages(picked: List<Uri>) {
        images.value = picked
        imagesModified = true
    }

    /** Opens the writer on the product [encryptedProductId], or on the review [reviewId] to rewrite it. */
    fun load(encryptedProductId: String?, reviewId: Int?) {
        launch {
            writeResult.value = try {
                val review = reviewId?.let { repository.getReview(it) }
                val product = repository.getProduct(encryptedProductId, review?.productId)
                val guide = repository.getGuide(product.encryptedProductId)
                val draft = review?.let {
                    ReviewDraft(it.id, it.rating, it.goodText.orEmpty(), it.badText.orEmpty(), it.additionText.orEmpty())
                } ?: ReviewDraft.EMPTY
                WriteReviewResult.Success(guide, draft, product)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                WriteReviewResult.Error(e)
            }
        }
    }

    /**
     * Sends the review as [rating] (1 to 5), [goodText], [badText] and [additionText] for the
     * loaded product; nothing is sent before the writer has loaded.
     */
    fun write(applicationId: String, rating: Int, goodText: String, badText: String, additionText: String, isRecommended: Boolean, orderId: Int?) {
        val loaded = writeResult.value as? WriteReviewResult.Success ?: return
        val minTextLength = loaded.reviewGuide.minTextLength ?: 0
        if (rating !in 1..5) {
            refusal.value = Refusal.RATING_REQUIRED
            return
        }
        if (goodText.trim().length < minTextLength || badText.trim().length < minTextLength) {
            refusal.value = Refusal.TEXT_TOO_SHORT
            return
        }
        val encryptedProductId = loaded.product?.encryptedProductId.orEmpty()
        val body = RequestReviewWriteBodyEntity(
            applicationId, encryptedProductId, goodText.trim(), badText.trim(), rating, additionText.trim(),
            imagesModified, isRecommended, emptyList(), orderId
        )
        val picked = images.value.orEmpty()
        launch {
            try {
                repository.checkReview(ReviewCheckRequest(encryptedProductId, body.goodText, body.badText))
                // Each photo under its own name: the presigned URLs are matched to the photos by name.
                val keys = preSignedUrlUseCase.uploadImages(picked.mapIndexed { index, uri -> "${index + 1}_${uri.lastPathSegment}" }, picked, ImageUploadType.REVIEW_IMAGE)
                val withImages = body.copy(images = keys.map { RequestReviewWriteBodyEntity.Image(it, ImageUploadType.REVIEW_IMAGE.value) })
                written.value = ResourceUtil.ResultFactory.success(repository.write(withImages, loaded.reviewDraft.reviewId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                if (e.code() == 409) writeResult.value = WriteReviewResult.DuplicationError(errorMessage(e))
                else written.value = ResourceUtil.ResultFactory.failure(e)
            } catch (e: Throwable) {
                written.value = ResourceUtil.ResultFactory.failure(e)
            }
        }
    }

    /** The message of the server's error reply, or the HTTP message when it has none. */
    private fun errorMessage(e: HttpException): String =
        runCatching {
            JsonParser.parseString(e.response()?.errorBody()?.string().orEmpty()).asJsonObject
                .getAsJsonObject("error").get("message").asString
        }.getOrNull() ?: e.message()
}
