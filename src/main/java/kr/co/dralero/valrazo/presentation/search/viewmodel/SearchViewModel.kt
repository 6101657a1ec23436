/*
 * Holds the state of a text search. Queries run as Rx streams through subscribeWith, their results
 * are stored in LiveData and StateFlow holders, and failures are sent as SearchFailedEvent.
 * searchByQuery fills the item list and the sort orders, and the filter tabs are derived from
 * those items. loadSearchResults fetches a page of products and then their expected points,
 * pairing the two. Product validation looks up the goods, then runs a review check, and ends
 * either in the caller's callback or in a PigmentReviewEvent. The later members are aliases over
 * the same state for the result screens.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductGoodsPairUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWith
import network.ErrorBody
import pigment.ErrorResponseParser
import pigment.GetPigmentReviewProductValidateUseCase
import search.model.TextSearchProduct
import retrofit2.HttpException
import rx.applySchedulers
import order.Order
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.TabSelectedEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import productdata.ProductFilter
import search.model.FilterGroupDto

class SearchViewModel(
    private val searchRepository: SearchRepositoryImpl,
    private val getPigmentReviewProductValidateUseCase: GetPigmentReviewProductValidateUseCase,
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {

    /**
     * Besides being a page number, this field is overwritten with the page from a parsed
     * review-check error, and invalidCategoryCode reads and writes it.
     */
    var page: Int = 0
    /**
     * Records whether the latest setFilters call changed the filter list; only setFilters sets it
     * and only setCategories reads it.
     */
    private var filtersChanged = false

    /**
     * Total product count from the last page load; it is set only when the count changes.
     */
    private val _productsLiveData = MutableLiveData<Int>()
    val productsLiveData: LiveData<Int> = _productsLiveData

    /**
     * A loaded product page paired with its expected points, keyed as the points use case returns
     * them.
     */
    private val _summaryLiveData =
        MutableLiveData<Pair<TextSearchProduct, Map<Int, Int>>>()
    val summaryLiveData: LiveData<Pair<TextSearchProduct, Map<Int, Int>>> = _summaryLiveData

    /**
     * Raw search items of mixed types; the FilterGroupDto entries among them drive
     * filterCategories and productFilters.
     */
    private val _itemsFlow = MutableStateFlow<List<Any>>(emptyList())
    val itemsFlow: StateFlow<List<Any>> = _itemsFlow.asStateFlow()

    private val _countFlow = MutableStateFlow(0)
    val countFlow: StateFlow<Int> = _countFlow.asStateFlow()

    private val _filtersFlow = MutableStateFlow<List<Any>>(emptyList())
    val filtersFlow: StateFlow<List<Any>> = _filtersFlow.asStateFlow()

    var categories: List<Any> = emptyList()
        private set

    private val _orderLiveData = MutableLiveData<Order>()
    val orderLiveData: LiveData<Order> = _orderLiveData

    private val _queryLiveData = MutableLiveData<List<Order>>()
    val queryLiveData: LiveData<List<Order>> = _queryLiveData

    /**
     * Filled from a failed review check's error body; read through invalidCategoryTitle and
     * invalidCategoryContent.
     */
    var errorTitle = ""
    var errorMessage = ""

    @SuppressLint("CheckResult")
    fun fetchSearchCount(query: String, filters: Map<String, Any>) {
        // On failure the count flow keeps its previous value and only the event is sent.
        subscribeWith(
            observable = searchRepository.countRx(query, filters),
            onSuccess = { count ->
                _countFlow.value = count
            },
            onError = { throwable ->
                sendEvent(SearchFailedEvent())
            }
        ).addTo(disposables)
    }

    @SuppressLint("CheckResult")
    fun searchByQuery(query: String) {
        // The items and the sort orders come from the same response, so both update together. Each
        // raw order goes through Order.toOrder.
        subscribeWith(
            observable = searchRepository.searchRx(query),
            onSuccess = { textSearchProduct ->
                _itemsFlow.value = textSearchProduct.items
                _queryLiveData.value = textSearchProduct.orders.map { Order.toOrder(it) }
            },
            onError = { throwable ->
                sendEvent(SearchFailedEvent())
            }
        ).addTo(disposables)
    }

    fun loadSearchResults(
        page: Int = 0,
        query: String,
        orderId: String,
        filters: Map<String, Any> = emptyMap(),
        isSummary: Boolean = false
    ) {
        // Products are fetched first; their goods become one points request, so a points failure
        // fails the whole load. Loading shows on subscribe and hides in doFinally, on success and
        // on error alike.
        subscribeWith(
            observable = searchRepository.fetchByOrder(page, query, orderId, filters)
                .flatMap { textSearchProduct ->
                    val goods =
                        textSearchProduct.products.map { it.toEntity() }
                    getExpectedPointsEarnedIdUseCase.buildRequest(goods)
                        .let { request -> getExpectedPointsEarnedUseCase.execute(request) }
                        .map { pointEntity ->
                            textSearchProduct to pointEntity.points
                        }
                }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
            ,
            onSuccess = { (textSearchProduct, map) ->
                if (_productsLiveData.value != textSearchProduct.meta.totalCount)
                    _productsLiveData.value = textSearchProduct.meta.totalCount
                if (!isSummary) {
                    // All shown callers pass the default isSummary of false, so their results
                    // always reach this holder.
                    _summaryLiveData.value = textSearchProduct to map
                }
            },
            onError = {
                sendEvent(SearchFailedEvent())
            }
        ).addTo(disposables)
    }

    @SuppressLint("CheckResult")
    private fun fetchPointsOrError(
        pigmentId: Int,
        callback: () -> Unit
    ) {
        // Succeeds only when the review check passes, and only then is the callback invoked.
        subscribeWith(
            observable = getPigmentReviewProductValidateUseCase.execute(pigmentId)
                .applySchedulers(),
            onSuccess = {
                callback.invoke()
            },
            onError = { throwable ->
                try {
                    // The error body is read only when the throwable is an HttpException.
                    // Malformed JSON takes the catch branch below.
                    val errorResponse = ErrorResponseParser.parse(
                        Gson().fromJson(
                            (throwable as? HttpException)
                                ?.response()
                                ?.errorBody()
                                ?.string(),
                            ErrorBody::class.java
                        )
                    )
                    errorTitle = errorResponse.title
                    errorMessage = errorResponse.message
                    // This replaces the search page field, because page doubles as the invalid
                    // category code.
                    page = errorResponse.page

                } catch (exception: JsonSyntaxException) {
                    sendEvent(SearchFailedEvent())
                    // Ends the handler here so that no second event follows the failure event.
                    return@subscribeWith
                }
                if (errorMessage.isNotEmpty()) {
                    // A non-empty parsed message selects the review event, otherwise the generic
                    // failure is sent. Example: message "x" gives PigmentReviewEvent, and "" gives
                    // SearchFailedEvent.
                    sendEvent(PigmentReviewEvent())
                } else {
                    sendEvent(SearchFailedEvent())
                }
            }
        ).addTo(disposables)
    }

    fun fetchProductPoints(
        encryptedProductId: String, callback: () -> Unit
    ) {
        // If execute returns null, nothing is subscribed, no event is sent and the callback never
        // runs.
        getProductGoodsPairUseCase.execute(encryptedProductId, null, null)
            ?.applySchedulers()
            ?.run {
                (subscribeWith(
                    observable = this,
                    onSuccess = { pigmentEntity ->
                        if (pigmentEntity.result.categories.firstOrNull { it.code == "001:007:004" } != null) {
                            // A product with a category of this code goes straight to the review
                            // event and skips the points check and the callback.
                            sendEvent(PigmentReviewEvent())
                        } else {
                            // The points value of the result is passed as the id that the review
                            // check validates.
                            fetchPointsOrError(pigmentEntity.result.points, callback)
                        }
                    },
                    onError = {
                        sendEvent(SearchFailedEvent())
                    }
                ))
            }
            ?.addTo(disposables)
    }

    fun setOrder(order: Order) {
        _orderLiveData.value = order
    }

    fun setFilters(filters: List<Any>) {
        // Comparison is by list equality. Example: setting [a] twice leaves filtersChanged false
        // the second time, so the next setCategories is ignored.
        filtersChanged = _filtersFlow.value != filters
        _filtersFlow.value = filters
    }

    fun setCategories(categories: List<Any>) {
        // Categories are kept only when the last setFilters call changed the filters; otherwise
        // the previous categories stay.
        if (filtersChanged) {
            this.categories = categories
        }
    }

    fun clearFilters() {
        // filtersChanged is left as it was, so a following setCategories acts on the last
        // setFilters outcome.
        _filtersFlow.value = emptyList()
    }

    // The PRODUCT tab of the text search results (TextSearchResultProductFragment) shares this view
    // model with its host and reads it under the names below.
    val searchResultCount: LiveData<Int> get() = productsLiveData
    val searchResult: LiveData<Pair<TextSearchProduct, Map<Int, Int>>> get() = summaryLiveData
    val sortOrders: LiveData<List<Order>> get() = queryLiveData
    val filterResultCount: StateFlow<Int> get() = countFlow
    val isLoading: LiveData<Boolean> get() = loading
    val action: LiveData<TabSelectedEvent<BaseEvent>> get() = uiEvent
    /**
     * These delegate to property references, so reads and writes go straight through to
     * errorTitle, errorMessage and page.
     */
    var invalidCategoryTitle: String by ::errorTitle
    var invalidCategoryContent: String by ::errorMessage
    var invalidCategoryCode: Int by ::page

    /** The filter groups the search's products offer (categories, brands), with their values. */
    val filterCategories: List<FilterGroupDto>
        get() = itemsFlow.value.filterIsInstance<FilterGroupDto>()

    /**
     * Changed only by searchWithFilters; nothing shown clears it.
     */
    private val _selectedFilters = MutableStateFlow<List<ProductFilter>>(emptyList())
    /** The filters chosen on the PRODUCT tab; a change reloads its list. */
    val selectedFilters: StateFlow<List<ProductFilter>> = _selectedFilters.asStateFlow()

    /** The filter tabs: one per offered group, its value empty. */
    val productFilters: StateFlow<List<ProductFilter>> = itemsFlow
        .map { items -> items.filterIsInstance<FilterGroupDto>().map { ProductFilter(it.key, "", it.name) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * True while at least one filter is selected; converted to LiveData for observers.
     */
    val isFilterApplied: LiveData<Boolean> = selectedFilters.map { it.isNotEmpty() }.asLiveData()

    fun setSortOrder(order: Order) = setOrder(order)

    fun validateProduct(encryptedProductId: String, callback: () -> Unit) =
        fetchProductPoints(encryptedProductId, callback)

    fun loadProducts(page: Int, query: String, orderId: String, filters: Map<String, Any>) =
        loadSearchResults(page, query, orderId, filters)

    /**
     * Chooses the filters of [filters] (key to a value or a list of values) for [query]: they
     * become the selected filters, named as the offered groups name them, and the count of the
     * products they leave is fetched.
     */
    fun searchWithFilters(query: String, filters: Map<String, Any>) {
        // Each value becomes one filter whose value and name are both its string form. Example:
        // {"brand": [3, 5], "size": "L"} gives (brand,3,3), (brand,5,5) and (size,L,L).
        _selectedFilters.value = filters.flatMap { (key, value) ->
            val values = if (value is Collection<*>) value.map { it.toString() } else listOf(value.toString())
            values.map { ProductFilter(key, it, it) }
        }
        fetchSearchCount(query, filters)
    }

    // The text search result screen (TextSearchResultFragment) reads the same view model under
    // the names below: the orders of a keyword, the order chosen and the products found.
    val orderList: LiveData<List<Order>> get() = queryLiveData
    val selectedOrder: LiveData<Order> get() = orderLiveData
    val productResult: LiveData<Pair<TextSearchProduct, Map<Int, Int>>> get() = summaryLiveData

    /** Loads the orders the search of [query] offers (orderList). */
    fun fetchOrders(query: String) = searchByQuery(query)

    /**
     * Loads the first page of [keyword] in the order [orderId]; with [isNeedLoadOrders] that order,
     * out of the loaded orders, becomes the selected one.
     */
    fun loadProducts(keyword: String, orderId: String, isNeedLoadOrders: Boolean) {
        if (isNeedLoadOrders) {
            // Only orders already loaded by fetchOrders are searched; if none is loaded or none
            // matches, the selected order stays unchanged.
            queryLiveData.value?.firstOrNull { it.id == orderId }?.let { setOrder(it) }
        }
        // Only this overload records the keyword, so pages loaded through the four-argument
        // loadProducts are never refreshed.
        lastKeyword = keyword
        loadSearchResults(0, keyword, orderId)
    }

    /**
     * Null until the first keyword load; while it is null, refresh does nothing.
     */
    private var lastKeyword: String? = null

    /** Loads the first page of the last keyword again in the selected order. */
    fun refresh() {
        val keyword = lastKeyword ?: return
        // Without a selected order it returns quietly. Passing false keeps the current selection
        // as it is.
        loadProducts(keyword, selectedOrder.value?.id ?: return, false)
    }

    class PigmentReviewEvent : BaseEvent()
}
