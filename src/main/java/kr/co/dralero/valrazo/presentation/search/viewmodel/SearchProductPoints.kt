package kr.co.dralero.valrazo.presentation.search.viewmodel

import goods.GoodsEntity
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import search.model.TextSearchProduct

/** The goods a search result's product card is sold as; null for a product not sold here. */
fun TextSearchProduct.ProductCardWrapperEntity.toEntity(): GoodsEntity? = goods?.toEntity()

/** The expected-points request for the goods of a result page; products without goods are left out. */
fun GetExpectedPointsEarnedIdUseCase.buildRequest(goods: List<GoodsEntity?>) = execute(goods.filterNotNull())
