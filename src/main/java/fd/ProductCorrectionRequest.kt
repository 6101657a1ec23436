package fd

import ph.ProductCorrection
import product.ProductCorrectionRequest as CorrectionBody

/**
 * Builds the body of a product-information correction from the user's request: the category of
 * the mistake, the description, and the upload key of the photo when one was sent.
 */
object ProductCorrectionRequest {
    fun from(correction: ProductCorrection): CorrectionBody =
        CorrectionBody(
            category = correction.category,
            description = correction.description,
            imageUploadKey = correction.imageUrl
        )
}
