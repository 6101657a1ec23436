/*
 * Collects a product correction report one field at a time and submits it, uploading any attached
 * image first. initProduct must run before any setter, isImageMissing or submitCorrection, because
 * productCorrection is lateinit and each setter builds on its current value. Each setter replaces
 * the whole immutable ProductCorrection with a copy. submitCorrection sets loading to true,
 * uploads the image, submits the report, publishes the outcome to submitResult and then sets
 * loading to false.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.pre_signed_url.ImageUploadType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import search.ProductCorrectionRepository
import ph.ProductCorrection
import base.BaseViewModel2

class ProductCorrectionViewModel(
    private val searchRepository: ProductCorrectionRepository,
    private val uploadImageWithPresignedUrlUseCase: PreSignedUrlUseCase
) : BaseViewModel2() {

    private val _submitResult = MutableLiveData<Boolean>()
    val submitResult: LiveData<Boolean> = _submitResult

    /**
     * Reading this before initProduct throws UninitializedPropertyAccessException.
     */
    private lateinit var productCorrection: ProductCorrection

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = _loading

    fun setCategory(category: String) {
        productCorrection = productCorrection.copy(category = category)
    }

    fun setDescription(content: String) {
        productCorrection = productCorrection.copy(description = content)
    }

    fun setImageUrl(filePath: String?) {
        productCorrection = productCorrection.copy(imageUrl = filePath)
    }

    /**
     * Resets category and description to empty strings and clears the image, so calling it again
     * discards earlier edits.
     */
    fun initProduct(id: Int, brandName: String, productName: String) {
        productCorrection = ProductCorrection(
            id = id,
            brandName = brandName,
            productName = productName,
            category = "",
            description = "",
            imageUrl = null
        )
    }

    /**
     * Starts out true after initProduct; setImageUrl(null) makes it true again.
     */
    fun isImageMissing() = productCorrection.imageUrl == null

    fun submitCorrection() {
        viewModelScope.launch {
            _loading.value = true
            // An attached local image is uploaded first; its uploaded URL replaces the local path
            val imageUrl: String? =
                productCorrection.imageUrl?.let { filePath ->
                    uploadImageWithPresignedUrlUseCase.upload(
                        filePath = filePath,
                        imageType = ImageUploadType.PRODUCT_CORRECTION_IMAGE
                    )
                }
            // The stored productCorrection keeps the local path and only the sent copy carries the
            // uploaded URL; an exception from the repository becomes false.
            val result = runCatching {
                searchRepository.submitCorrection(
                   productCorrection.copy(
                       imageUrl = imageUrl
                   )
                )
            }.getOrDefault(false)
            // The result is published before loading is cleared.
            _submitResult.value = result
            _loading.value = false
        }
    }

}
