/*
 * Loads the ranking neighbours of a product for its detail page. loadProductDetail fetches the
 * product's detail. When that detail carries a ranking filter, loadPopularProducts fetches the
 * ranking and publishes up to six other products, with the first category code and the filter, as
 * one PopularProductsState. currentProductCode remembers the last requested product, so a repeat
 * call for it does nothing. A failure or a missing filter publishes an empty state and forgets the
 * code. Both requests are added to disposables, which each new product load clears first.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase
import kr.co.dralero.valrazo.domain.ranking.GetRankingProductDetailUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribe as observe
import kr.co.dralero.valrazo.presentation.retrofit.subscribe as observeRanking
import ranking.RankingFilter
import productmodel.PopularProductsState
import rankingmodel.toRankingProductItem
import rx.addTo

class PopularRankingProductsViewModel(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getRankingProductDetailUseCase: GetRankingProductDetailUseCase
) : BaseViewModel() {

    companion object

    private var currentProductCode: Int? = null
    private val _popularProducts = MutableLiveData<PopularProductsState>()
    private val popularProductsData: LiveData<PopularProductsState> = _popularProducts

    fun clearPopularProducts() {
        currentProductCode = null
        _popularProducts.value = PopularProductsState(
            "",
            emptyList(),
            RankingFilter("", "", 0, 0)
        )

    }

    fun clearRequests() = disposables.clear()

    fun loadProductDetail(productCode: Int) {
       // A null code always passes, so after clearPopularProducts resets it, the same product code
       // is fetched again.
       if (currentProductCode == null || currentProductCode != productCode) {
           currentProductCode = productCode
           clearRequests()
           observe(
               getProductDetailUseCase.getProductDetail(null, null, productCode),
               { detail ->
               if (detail.detailFilter.rankingFilter == null) {
                   clearPopularProducts()
               } else {
                   // first() throws on an empty category list; that exception surfaces inside the
                   // success callback.
                   loadPopularProducts(detail.rankingDetails.encryptedProductId,
                       detail.rankingDetails.categories.first().code,
                       detail.detailFilter.rankingFilter!!
                   )
               }
           },
           {
               clearPopularProducts()
           }).addTo(disposables)
       }
    }

    private fun loadPopularProducts(encryptedProductId : String, categoryCode: String, filterEntity: RankingFilter) {
        observeRanking(
            getRankingProductDetailUseCase.getRankingDetail(filterEntity.rankingId, 1, 7, null),
            {
                val products = if (it.products.isEmpty()) emptyList()
                else it.products.map {
                    it.toRankingProductItem()
                }.filter {
                    it.encryptedProductId != encryptedProductId
                }.let { items -> items.subList(0, minOf(6, items.size)) }
                _popularProducts.value = PopularProductsState(categoryCode, products, filterEntity)
            },
            {
                clearPopularProducts()
            }).addTo(disposables)
    }

    fun popularProducts() = popularProductsData

    fun userId() = getUserIdUseCase.execute()

    /**
     * False before any load and after clearPopularProducts, because the state is null or its list
     * is empty.
     */
    fun hasProducts() = !popularProductsData.value?.products.isNullOrEmpty()
}
