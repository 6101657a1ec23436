package repository

import api.ValrazoApi
import com.google.gson.Gson
import compare.CompareEntity
import io.reactivex.Single
import response.ProductResponse

/** Loads the side-by-side comparison of the given products. */
interface CompareProductRepository {
    fun fetchComparedProducts(products: List<CompareEntity>): Single<List<ProductResponse>>
}

/** Asks the server's products/compare for the products, sent as a JSON list. */
class CompareProductRepositoryImpl(private val api: ValrazoApi) : CompareProductRepository {
    override fun fetchComparedProducts(products: List<CompareEntity>): Single<List<ProductResponse>> =
        api.compareProducts(Gson().toJson(products))
}
