package pouch

import api.ValrazoApi as ApiService
import category.CategoryDto
import kr.co.dralero.valrazo.data.base.datasource.InMyPouchCachedDataSource
import response.ApiResponse
import io.reactivex.Single
import repository.InMyPouchRepository
import rx.onScheduler

class PouchRepository(
    @JvmField val webservice: ApiService,
    @JvmField val inMyPouchCachedDataSource: InMyPouchCachedDataSource,
) : InMyPouchRepository {

    override fun getCachedItem(id: Int): Single<*> {
        return inMyPouchCachedDataSource[id].onScheduler()
    }

    /**
     * Same endpoint as loadPouchSummaries; only the mapper applied to the response differs.
     */
    override fun loadPouchItems(): Single<List<*>> {
        return webservice.getPeerVoteCategories()
            .s(ResponseItemsMapper)
            .onScheduler()
    }

    override fun loadPouchSummaries(): Single<List<*>> {
        return webservice.getPeerVoteCategories()
            .s(ResponseSummaryMapper)
            .onScheduler()
    }

    /**
     * Implements Function1 so the object can be passed directly as the mapping function.
     */
    object ResponseItemsMapper : Function1<ApiResponse<List<CategoryDto>>, List<*>> {
        fun mapResponse(response: ApiResponse<List<CategoryDto>>): List<*> {
            // A null data field throws IllegalStateException instead of yielding an empty list.
            return checkNotNull(response.data?.let { CategoryDto.toDtoItems(it) })
        }

        override fun invoke(response: ApiResponse<List<CategoryDto>>) = mapResponse(response)
    }

    object ResponseSummaryMapper : Function1<ApiResponse<List<CategoryDto>>, List<*>> {
        fun mapResponse(response: ApiResponse<List<CategoryDto>>): List<*> {
            // Same null rule as ResponseItemsMapper: missing data fails rather than mapping to
            // empty.
            return checkNotNull(response.data?.let { CategoryDto.toDtoSummaries(it) })
        }

        override fun invoke(response: ApiResponse<List<CategoryDto>>) = mapResponse(response)
    }
}
