package pigment

import api.ValrazoApi
import io.reactivex.Single
import response.ApiResponse

/**
 * Whether a pigment (colour) review may be written for the product: the server answers OK, or
 * refuses with an error body whose title and message say why.
 */
class GetPigmentReviewProductValidateUseCase(private val api: ValrazoApi) {
    fun execute(productId: Int): Single<ApiResponse<Void>> = api.validatePigmentImage(productId)
}
