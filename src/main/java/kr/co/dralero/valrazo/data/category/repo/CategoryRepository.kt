package kr.co.dralero.valrazo.data.category.repo

import api.ValrazoApi
import categorylist.ProductCategory
import io.reactivex.Single

/** The categories of an award (award/{id}/categories), as a single of the reply's data. */
class CategoryRepository(private val api: ValrazoApi) {

    fun getAwardCategories(awardId: Int): Single<List<ProductCategory>> =
        api.getAwardCategories(awardId).map { it.data ?: throw IllegalStateException(it.error?.message ?: "No data") }
}
