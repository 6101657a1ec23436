package kr.co.dralero.valrazo.domain.award.usecase

import io.reactivex.Single
import repository.AwardRepository

/** A product an award ranks: the product ([summary]), its rank and the price it sells at. */
data class AwardProductEntity(val summary: Summary, val rank: Int?, val price: Int?) {
    data class Summary(val id: Int, val name: String, val brandName: String, val imageUrl: String?)
}

/** The products of an award, of one category (its code) when [execute] is given one, by rank. */
class GetAwardsProductsUseCase(private val awardRepository: AwardRepository) {
    fun execute(awardId: Int, categoryId: String?): Single<List<AwardProductEntity>> =
        awardRepository.getProductsByCategory(awardId, categoryId).map { reply ->
            reply.products.map {
                AwardProductEntity(
                    AwardProductEntity.Summary(it.productId, it.productName.orEmpty(), it.brandName.orEmpty(), it.imageUrl),
                    it.rank,
                    it.price,
                )
            }
        }
}
