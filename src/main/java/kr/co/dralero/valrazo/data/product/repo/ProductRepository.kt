package kr.co.dralero.valrazo.data.product.repo

import api.ValrazoApi
import io.reactivex.Single
import model.Resource

/** A product's recommendations: the sponsored products recommended on its page. */
class ProductRepository(private val api: ValrazoApi) {

    /**
     * The sponsored products for [encryptedProductId], asked in the A/B test variant of [abTest]
     * ("B" when the test is on, else "A").
     */
    fun getRecommendations(encryptedProductId: String, abTest: Boolean): Single<Resource> =
        api.getAdProductRecommend(encryptedProductId, testType(abTest)).map { Resource(it.adProducts, it) }

    companion object {
        fun testType(abTest: Boolean): String = if (abTest) "B" else "A"
    }
}
