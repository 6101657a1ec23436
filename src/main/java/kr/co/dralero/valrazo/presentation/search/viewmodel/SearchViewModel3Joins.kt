package kr.co.dralero.valrazo.presentation.search.viewmodel

import adplacement.AdPlacement
import bannerusecase.GetBannerAdsRandomAdUseCase
import coupang.entity.CoupangSearchEntity
import de.BannerItem
import goods.GoodsEntity
import goodsitem.SaleGoodsItem
import io.reactivex.Maybe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.coupang.repo.CoupangImageRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAd
import point.ExpectedPointsRequest
import search.model.ProductDto

// SearchViewModel3 calls the ad, Coupang and points use cases under the names below.

/** The ad server's display banner of [placement]. */
internal fun GetBannerAdsRandomAdUseCase.execute(placement: AdPlacement): Maybe<BannerItem> =
    execute(placement.position).map { EventBannerAd.from(it) }

/** Coupang goods for [keyword] (at most [page] of them, the search's limit) in images of [size]. */
internal fun CoupangImageRepository.execute(keyword: String, page: Int, size: String): Flow<CoupangSearchEntity> =
    observeData(keyword, page, size)

/** A goods card; the combined search's goods cards are the shopping list's. */
internal fun SaleGoodsItem.Companion.from(goods: GoodsEntity, isUserWritable: Boolean): SaleGoodsItem = from(goods)

/** An expected-points request with the goods id each asked product or goods is sold as. */
internal class SearchPointsRequest(val request: ExpectedPointsRequest, val goodsIds: Map<Int, Int>)

/** The expected points of a [SearchPointsRequest] by the asked product's or goods' id. */
internal class SearchPoints(points: Map<Int, Int>) {
    val productPoints: Map<Int, Int> = points
    val goodsPoints: Map<Int, Int> = points
}

/** The products that are sold here (those with goods), each asked for by its goods and price. */
internal fun GetExpectedPointsEarnedIdUseCase.buildRequestFromProducts(products: List<ProductDto>): SearchPointsRequest {
    val sold = products.filter { it.goodsId != null && it.price != null }
    return SearchPointsRequest(
        ExpectedPointsRequest(sold.distinctBy { it.goodsId }.map { ExpectedPointsRequest.Goods(it.goodsId!!, it.price!!) }),
        sold.associate { it.id to it.goodsId!! },
    )
}

internal fun GetExpectedPointsEarnedIdUseCase.buildRequestFromGoods(goods: List<GoodsEntity>): SearchPointsRequest =
    SearchPointsRequest(execute(goods), goods.associate { it.id to it.id })

internal suspend fun GetExpectedPointsEarnedUseCase.execute(request: SearchPointsRequest): SearchPoints {
    val points = execute(request.request).await().pointsByGoodsId
    return SearchPoints(request.goodsIds.mapValues { (_, goodsId) -> points[goodsId] ?: 0 })
}

/**
 * The host's sections with the expected points and Coupang goods of SearchViewModel3's product
 * section, once its search has them (the ALL tab shows the host's sections).
 */
internal fun TextSearchResultUiState.Success.withProductsOf(state: SearchUiState): TextSearchResultUiState.Success {
    val computed = (state as? SearchUiState.Success)?.items?.filterIsInstance<SearchContent.ProductList>()?.firstOrNull()
        ?: return this
    return copy(contents = contents.map {
        if (it is SearchContent.ProductList) it.copy(productPointsMap = computed.productPointsMap, coupangGoodsList = computed.coupangGoodsList) else it
    })
}
