/*
 * Loads a shopping goods list page by page and exposes it, with the chosen sort order, as
 * LiveData. The screen sets the category, the order and optionally an attribute, and each real
 * change clears the loaded goods and cancels the running request. fetchGoods picks a repository
 * query by category code and requests the next page at an offset equal to the number of goods
 * already held. It then looks up expected points for those goods and appends the resulting
 * GoodsUiModel items on the main thread. An empty page stops further loading until the next reset,
 * and failures are logged and published on errors.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import attribute.Attribute
import base.BaseViewModel2
import category.CategoryItem
import goods.GoodsEntity
import goods.GoodsValueItem
import goodsitem.SaleGoodsItem
import goodsui.GoodsUiModel
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeAndHandle
import logging.Logger
import model.CategoryFilter
import model.toCategoryFilter
import io.reactivex.Single
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import response.ResponseCategories

class ShoppingViewModel2(
    private val shoppingRepository: ShoppingRepository,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {
    /**
     * Holds the goods loaded so far across pages, and its size is the offset of the next request:
     * after 20 goods, the next query asks from offset 20.
     */
    private val _good = MutableLiveData<List<GoodsUiModel>>()
    val goodsLiveData: LiveData<List<GoodsUiModel>>
        get() = _good

    private val _order = MutableLiveData<List<GoodsValueItem>>()
    val orderLiveData: LiveData<List<GoodsValueItem>>
        get() = _order

    private val _hasNext: MutableLiveData<Boolean> = MutableLiveData()
    val hasNext: LiveData<Boolean>
        get() = _hasNext

    /**
     * Set when a request starts and cleared in doFinally, which RxJava also runs when resetGoods
     * disposes the request, so a new fetch can start right after a reset.
     */
    private var isFetching = false

    private var fetchDisposable: Disposable? = null

    private var attribute: Attribute? = null
    val attributeId: Int?
        get() = attribute?.id

    var category = ""
        private set

    /**
     * Cleared once a page comes back empty, and only resetGoods sets it again.
     */
    private var canLoadMore = true

    fun allCategoryGoodsSingle(list: List<GoodsValueItem>)
            : Single<List<GoodsEntity>> =
        shoppingRepository.getGoods(
            hasStock = true,
            order = list.map { it.value },
            offset = _good.value?.size ?: 0
        )

    fun valrazoOnlyGoodsSingle(list: List<GoodsValueItem>)
            : Single<List<GoodsEntity>> =
        shoppingRepository.getGoods(
            hasStock = true,
            onlyValrazo = true,
            order = list.map { it.value },
            offset = _good.value?.size ?: 0
        )

    fun limitedPriceGoodsSingle(list: List<GoodsValueItem>)
            : Single<List<GoodsEntity>> =
        shoppingRepository.getGoods(
            hasStock = true,
            hasDiscount = true,
            order = list.map { it.value },
            offset = _good.value?.size ?: 0
        )

    /**
     * Non-special categories go through the category query, which asks only for sale goods and
     * passes the attribute id when an attribute is selected.
     */
    fun goodsSingle(category: String, attribute: Attribute?, list: List<GoodsValueItem>, page: Int? = null)
            : Single<List<GoodsEntity>> =
        shoppingRepository.getCategoryGoods(
            category = category,
            attributeId = attribute?.id,
            onlySaleGoods = true,
            order = list.map { it.value },
            offset = _good.value?.size ?: 0,
            page = page
        )

    /**
     * Cancels the pending request before clearing, so a late page from the old filter cannot be
     * appended to the new list.
     */
    fun resetGoods() {
        fetchDisposable?.dispose()
        canLoadMore = true
        _good.value = emptyList()
    }

    fun updateCategory(value: String) {
        // Goods are cleared only when the code really changes, yet the value is stored either way.
        if (category != value) {
            resetGoods()
        }
        category = value
    }

    fun updateOrder(order: List<GoodsValueItem>) {
        // Uses list equality, so the same items in the same order count as no change and nothing
        // is cleared.
        if (_order.value != order) {
            resetGoods()
            _order.value = order
        }
    }

    fun updateAttribute(attribute: Attribute) {
        if (this.attribute != attribute) {
            resetGoods()
            this.attribute = attribute
        }
    }

    fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Only the valrazo-only and limited-price categories are built here, in that order. Each is
     * skipped when the response lacks its code, so the result may be empty. Each gets one child, a
     * copy of itself with depth -1 and the title "전체".
     */
    fun buildCategories(responseCategories: ResponseCategories): List<CategoryFilter> {
        val categoryArrayList = arrayListOf<CategoryFilter>()

        // firstOrNull takes the first category with this code, and any later duplicates are
        // ignored.
        val valrazoOnlyItems =
            responseCategories.categories
                .firstOrNull { it.code == CategoryItem.CategoryCode.ONLY_VALRAZO_CATEGORY_CODE.code }
        val valrazoOnlyFilter = valrazoOnlyItems?.toCategoryFilter()
        if (valrazoOnlyFilter != null) {
            valrazoOnlyFilter
                .let {
                    categoryArrayList.add(
                        it.copy(
                            items = listOf(it.copy(depth = -1, title = "전체"))
                        )
                    )
                }
        }

        val limitedPriceItems =
            responseCategories.categories
                .firstOrNull { it.code == CategoryItem.CategoryCode.LIMITED_PRICE_CATEGORY_CODE.code }
        val limitedPriceFilter = limitedPriceItems?.toCategoryFilter()
        if (limitedPriceFilter != null) {
            limitedPriceFilter
                .let {
                    categoryArrayList.add(
                        it.copy(
                            items = listOf(it.copy(depth = -1, title = "전체"))
                        )
                    )
                }
        }

        return categoryArrayList
    }

    fun buildGoodsSingle(): Single<List<GoodsEntity>> {
        // Throws IllegalStateException when no order was ever set, so setOrders must run before
        // the first fetch.
        val list: List<GoodsValueItem> = checkNotNull(_order.value)

        // Special category codes are served by the sale goods query, others by the category query
        if (CategoryItem.isSpecialCategoryCode(category)) {
            // ALL, ONLY_VALRAZO and LIMITED_PRICE share the in-stock goods query, adding the
            // only-valrazo or discount flag; any other special code throws.
            return when (CategoryItem.CategoryCode.from(category)) {
                CategoryItem.CategoryCode.ALL_CATEGORY_CODE ->
                    allCategoryGoodsSingle(list)
                CategoryItem.CategoryCode.ONLY_VALRAZO_CATEGORY_CODE ->
                    valrazoOnlyGoodsSingle(list)
                CategoryItem.CategoryCode.LIMITED_PRICE_CATEGORY_CODE ->
                    limitedPriceGoodsSingle(list)
                else ->
                    throw IllegalStateException("not supported category : $category")
            }
        } else {
            return goodsSingle(category, attribute, list)
        }
    }

    fun fetchGoods() {
        // Both guards return silently, so a call made during a running request or after the last
        // page does nothing.
        if (!canLoadMore) {
            Logger.debug("fetch canceled. 'has next' is false")
            return
        }

        if (isFetching) {
            Logger.debug("fetch canceled. already fetching a sale good.")
            return
        }
        isFetching = true

        val goodsSingle = buildGoodsSingle()

        // The goods page feeds a second lookup: its ids go to the points use case, and the result
        // is paired back with the same list.
        val disposable: Disposable = goodsSingle
            .flatMap { list ->
                getExpectedPointsEarnedUseCase
                    .execute(getExpectedPointsEarnedIdUseCase.execute(list))
                    .map(PointsPairMapper(list))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally {
                isFetching = false
                hideLoading()
            }
            .subscribeAndHandle(
                {
                    val (goodsList, goodsPoints) = it
                    // Runs on the main thread because of observeOn, since LiveData values are set
                    // here. The new page is appended: with 20 goods held and a 10-item page, the
                    // list becomes 30. A goods id missing from the points map gets 0 points.
                    _good.value =
                        (_good.value ?: listOf()) +
                            goodsList.map { uiEntity ->
                                GoodsUiModel(
                                    SaleGoodsItem.from(uiEntity),
                                    goodsPoints[uiEntity.id] ?: 0
                                )
                            }.also { list ->
                                if (list.isEmpty()) {
                                    // The check applies to the new page alone, not the combined
                                    // list, so an empty page ends paging.
                                    canLoadMore = false
                                }
                            }
                },
                { error -> ErrorLogger(error); errorsMutable.value = error }
            )

        // Only the latest request is kept, and that is the one resetGoods cancels.
        fetchDisposable = disposable
        getCompositeDisposable().add(disposable)
    }

    private val errorsMutable = MutableLiveData<Throwable>()

    /** The failures of loading goods (each is logged as well); the screen shows a network alert. */
    val errors: LiveData<Throwable> = errorsMutable

    // The names the goods list screen (ShoppingActivity) uses for the members above.
    val selectedOrders: LiveData<List<GoodsValueItem>> get() = orderLiveData
    val products: LiveData<List<GoodsUiModel>> get() = goodsLiveData
    val categoryCode: String get() = category
    val productAttributeId: Int? get() = attributeId
    fun setCategoryCode(value: String) = updateCategory(value)
    fun setOrders(order: List<GoodsValueItem>) = updateOrder(order)
    fun setLoading(isLoading: Boolean) = updateLoading(isLoading)
    fun toCategoryItems(responseCategories: ResponseCategories) = buildCategories(responseCategories)
    fun selectAttribute(attribute: Attribute) = updateAttribute(attribute)
    /**
     * Loads the next page onto the current list without clearing anything, so a full reload needs
     * a reset first.
     */
    fun refresh() = fetchGoods()
}
