package repository

import api.ValrazoApi
import award.Award
import award.AwardCategoryProducts
import award.AwardHome
import award.AwardYear
import io.reactivex.Single
import javax.inject.Inject
import response.ApiResponse

/**
 * Award reads for the award screens, as singles of the reply's data.
 */
class AwardRepository @Inject constructor(
    private val api: ValrazoApi
) {

    fun getAwards(): Single<List<Award>> = api.getAwards().map { it.requireData() }

    fun getProductsByCategory(awardId: Int, categoryCode: String?): Single<AwardCategoryProducts> =
        api.getAwardCategoryProducts(awardId, categoryCode).map { it.requireData() }

    /** The award years, the legacy ones (before 2023) too. */
    fun getAwardYears(): Single<List<AwardYear>> = api.getAwardYears().map { it.requireData() }

    /** The award home of a year (its [AwardYear.id]): the awards, the film, the description pages. */
    fun getAwardHome(awardId: Int): Single<AwardHome> = api.getAwardHome(awardId).map { it.requireData() }

    /** An award's detail (awards/{id}): its title, description, image and categories. */
    fun getAwardDetail(awardId: Int): Single<award.AwardDetail> = api.getAwardDetail(awardId).map { it.requireData() }

    /** A reply without data fails with the server's message. */
    private fun <T : Any> ApiResponse<T>.requireData(): T =
        data ?: throw IllegalStateException(error?.message ?: "No data")
}
