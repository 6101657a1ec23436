package kr.co.dralero.valrazo.presentation.sample.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import samplegoods.WriteSampleGoodsReviewUseCase

/**
 * The sample goods review write (SampleGoodsReviewWriteActivity): the rating and text of the
 * user's review of a sample goods they asked for, sent once both are given.
 */
class SampleGoodsReviewWriteViewModel(
    private val writeSampleGoodsReviewUseCase: WriteSampleGoodsReviewUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SampleGoodsReviewWriteUiState())
    val uiState: StateFlow<SampleGoodsReviewWriteUiState> = _uiState.asStateFlow()

    fun setRating(rating: Int) {
        _uiState.value = _uiState.value.copy(rating = rating)
    }

    fun setContent(content: String) {
        _uiState.value = _uiState.value.copy(content = content)
    }

    /** Sends the review of [goodsId] when it can be sent; the result is [SampleGoodsReviewWriteUiState.result]. */
    fun submit(goodsId: Int) {
        val state = _uiState.value
        if (!state.canSubmit) return
        _uiState.value = state.copy(isSubmitting = true, result = null)
        viewModelScope.launch {
            val result = try {
                writeSampleGoodsReviewUseCase(goodsId, state.rating, state.content.trim())
                SampleGoodsReviewWriteUiState.Result.WRITTEN
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                when (e.code()) {
                    401 -> SampleGoodsReviewWriteUiState.Result.NEED_LOGIN
                    else -> SampleGoodsReviewWriteUiState.Result.REFUSED
                }
            } catch (e: Exception) {
                SampleGoodsReviewWriteUiState.Result.REFUSED
            }
            _uiState.value = _uiState.value.copy(isSubmitting = false, result = result)
        }
    }
}

/** The review being written and what sending it ended in. */
data class SampleGoodsReviewWriteUiState(
    val rating: Int = 0,
    val content: String = "",
    val isSubmitting: Boolean = false,
    val result: Result? = null,
) {
    /** A rating from 1 to 5 and some text, and no send under way. */
    val canSubmit: Boolean get() = rating in 1..5 && content.isNotBlank() && !isSubmitting

    enum class Result { WRITTEN, NEED_LOGIN, REFUSED }
}
