/*
 * Backs a screen that combines a cart count, a banner list and a paged product list. Cart state
 * flows from a use case into a StateFlow. The cart, product and banner fetches each return a new
 * LiveData carrying a Result, and they also fill the shared observable lists and post loading or
 * empty flags. loadProducts pages by currentItemCount: with 0 it clears products before the
 * request, and with larger values it appends.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel

import analytics.AnalyticsTracker
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.hwahaeplus.model.ValraZoPlusCollection
import kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import model.HeaderBanner
import model.toUiModel
import io.reactivex.android.schedulers.AndroidSchedulers
import resource.Result
import state.CartUiState

class ValraZoPlusViewModel(
    private val valrazoPlusRepository: ValraZoPlusRepository,
    private val userDao: AnalyticsTracker,
    private val getCartCountUseCase: GetCartCountUseCase
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(CartUiState())
    val uiState = mutableState

    val collectionResult = MutableLiveData<Result<Any>>()
    var collectionCode: String? = null

    /**
     * These observable lists are bound directly and are changed in place by the load methods
     * rather than replaced.
     */
    val banners = ObservableArrayList<Any>()
    val products = ObservableArrayList<Any>()
    val bannerTitle = ObservableField<String>()
    val bannerSubtitle = ObservableField<String>()
    private val mutableBannerLoading = MutableLiveData<Boolean>()
    val bannerLoading: LiveData<Boolean> = mutableBannerLoading
    private val mutableCartLoading = MutableLiveData<Boolean>()
    val cartLoading: LiveData<Boolean> = mutableCartLoading
    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    public override fun onCleared() {
        super.onCleared()
    }

    fun observeCartState() {
        viewModelScope.launch {
            getCartCountUseCase()
                .catch {
                    // catch ends the flow after handling the error, so the state falls back to a
                    // default CartUiState and stops updating until observeCartState is called
                    // again.
                    mutableState.value = CartUiState()
                }
                .collect { count ->
                    mutableState.value = CartUiState.from(count)
                }
        }
    }

    /**
     * Each call creates its own LiveData, so callers must observe the returned instance. The
     * shared cartLoading flag is posted false on success and true on error.
     */
    fun loadCart(): LiveData<Result<Any>> = MutableLiveData<Result<Any>>().also { liveData ->
        valrazoPlusRepository.getCart()
            .subscribeResult({ response ->
                liveData.postValue(Result.success(response.toUiModel()))
                mutableCartLoading.postValue(false)
            }, {
                liveData.postValue(Result.error(it))
                mutableCartLoading.postValue(true)
            })
    }

    /**
     * currentItemCount is forwarded to the repository and also decides clear versus append: with 0
     * the list is emptied, and with 20 the new page is added after the 20 existing items.
     */
    fun loadProducts(currentItemCount: Int, collection: ValraZoPlusCollection): LiveData<Result<List<Any>>> = MutableLiveData<Result<List<Any>>>().also { liveData ->
        valrazoPlusRepository.getProducts(currentItemCount, collection)
            .observeOn(AndroidSchedulers.mainThread())
            // The first page replaces the current list
            .doOnSubscribe { if (currentItemCount == 0) products.clear() }
            .subscribeResult({ data ->
                products.addAll(data)
                liveData.postValue(Result.success(data))
                // Any successful page, even an empty one, posts false here.
                mutableEmpty.postValue(false)
            }, {
                // A failed later page leaves empty unchanged, so only a failed first page marks
                // the list empty.
                if (currentItemCount == 0) {
                    mutableEmpty.postValue(true)
                }
                liveData.postValue(Result.error(it))
            })
    }

    fun loadBanners(): LiveData<Result<List<Any>>> = MutableLiveData<Result<List<Any>>>().also { liveData ->
        valrazoPlusRepository.getBanners()
            .subscribeResult({ data ->
                banners.clear()
                banners.addAll(data)

                if (data.isNotEmpty()) {
                    (data.first() as? HeaderBanner)?.let {
                        bannerTitle.set(it.title)
                        bannerSubtitle.set(it.subtitle)
                    }
                }

                liveData.postValue(Result.success(data))
                mutableBannerLoading.postValue(false)
            }, {
                liveData.postValue(Result.error(it))
                mutableBannerLoading.postValue(true)
            })
    }
}
