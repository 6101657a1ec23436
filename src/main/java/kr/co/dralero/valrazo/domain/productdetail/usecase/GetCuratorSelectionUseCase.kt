package kr.co.dralero.valrazo.domain.productdetail.usecase

import productdetaildata.ProductDetailRepository
import uimodel.CuratorSelection

/** The curator's selection note on the goods; throws when the server has none. */
class GetCuratorSelectionUseCase(private val repository: ProductDetailRepository) {
    suspend operator fun invoke(goodsId: Int): CuratorSelection = repository.getCuratorSelection(goodsId)
}
