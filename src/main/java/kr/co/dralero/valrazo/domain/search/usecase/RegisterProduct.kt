/*
 * Registers a product by uploading its photos through presigned URLs and then posting the product
 * fields with the upload results, reporting success as a Flow. Nothing runs until the flow is
 * collected, and the post waits for the upload call to return.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.pre_signed_url.ImageUploadType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import product.ProductRepository

class RegisterProduct(
    private val uploadImageWithPreSignedUrlUseCase: PreSignedUrlUseCase,
    private val productRepository: ProductRepository
) {
    fun registerProduct(
        brand: String,
        categoryCode: String,
        name: String,
        extraInfo: String,
        buyTime: String,
        files: List<Uri>
    ): Flow<Boolean> = flow {
        // 제품 사진 업로드
        val fileNames = files.mapIndexed { index, _ -> "images_$index.png" }

        // File names come from list position alone, so three photos go up as images_0.png,
        // images_1.png and images_2.png, matched by index to the Uris.
        val preSignedResults = uploadImageWithPreSignedUrlUseCase.uploadImages(
            fileNames = fileNames,
            imageUris = files,
            imageUploadType = ImageUploadType.PRODUCT_REQUEST_INGREDIENT_IMAGE
        )

        // 업로드된 이미지 URL을 이용하여 상품 등록 요청
        val postResponse = productRepository.postProductRegistration(
            brand,
            categoryCode,
            name,
            extraInfo,
            buyTime,
            preSignedResults
        ).first()

        // Only the first value of the registration flow is read. True emits one true, and false
        // throws IllegalStateException to the collector instead of emitting false.
        if (postResponse) {
            emit(true)
        } else {
            throw IllegalStateException("Failed to post product registration")
        }
    }
}
