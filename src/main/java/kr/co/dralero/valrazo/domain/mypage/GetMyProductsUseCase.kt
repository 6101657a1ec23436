package kr.co.dralero.valrazo.domain.mypage

import api.ValrazoApi
import product.MyProduct

/** The products the signed-in user keeps on their page. */
class GetMyProductsUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(): List<MyProduct> = api.getMyProducts().data.orEmpty()
}
