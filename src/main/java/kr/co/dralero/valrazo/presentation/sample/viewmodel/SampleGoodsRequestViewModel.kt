package kr.co.dralero.valrazo.presentation.sample.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import samplegoods.GetSampleGoodsUseCase
import samplegoods.RequestSampleGoodsUseCase
import samplegoods.SampleGoods

/**
 * The sample goods request list (SampleGoodsRequestActivity): the try-sample goods of one
 * third-level category, and asking for one of them.
 */
class SampleGoodsRequestViewModel(
    private val getSampleGoodsUseCase: GetSampleGoodsUseCase,
    private val requestSampleGoodsUseCase: RequestSampleGoodsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SampleGoodsRequestUiState())
    val uiState: StateFlow<SampleGoodsRequestUiState> = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<SampleGoodsRequestEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<SampleGoodsRequestEvent> = _events.asSharedFlow()

    /** Loads the sample goods of [categoryId]; a failed load keeps the list empty and sets hasError. */
    fun load(categoryId: Int) {
        _uiState.value = _uiState.value.copy(categoryId = categoryId, isLoading = true, hasError = false)
        viewModelScope.launch {
            _uiState.value = try {
                _uiState.value.copy(goods = getSampleGoodsUseCase(categoryId), isLoading = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value.copy(isLoading = false, hasError = true)
            }
        }
    }

    /**
     * Asks for [goods]: on success the list is read again (its count and mark change); a guest is
     * sent to sign in, and a refusal (asked already, none left) is told.
     */
    fun request(goods: SampleGoods) {
        viewModelScope.launch {
            val event = try {
                requestSampleGoodsUseCase(goods.id)
                load(_uiState.value.categoryId)
                SampleGoodsRequestEvent.Requested(goods.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                if (e.code() == 401) SampleGoodsRequestEvent.NeedLogin else SampleGoodsRequestEvent.Refused(goods.id)
            } catch (e: Exception) {
                SampleGoodsRequestEvent.Refused(goods.id)
            }
            _events.emit(event)
        }
    }
}

/** What the list shows: the category's sample goods, and whether it is loading or failed. */
data class SampleGoodsRequestUiState(
    val categoryId: Int = 0,
    val goods: List<SampleGoods> = emptyList(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
)

/** What a request ends in. */
sealed class SampleGoodsRequestEvent {
    data class Requested(val goodsId: Int) : SampleGoodsRequestEvent()
    data class Refused(val goodsId: Int) : SampleGoodsRequestEvent()
    object NeedLogin : SampleGoodsRequestEvent()
}
