/*
 * Repository for pouch data. It reads single items from a cached data source and builds item lists
 * and summaries from the peer vote categories endpoint. Both load methods call the same endpoint
 * and differ only in the mapper object applied to the response before onScheduler is attached.
 */
package pouch

import api.ValrazoApi as ApiService
import app.pouch.InMyPouchWrapperEntity
import app.pouch.PouchesByIdEntity
import app.pouch.SimplePouchesWrapperEntity
import peercandidate.PeerVoteCategory as CategoryDto
import kr.co.dralero.valrazo.data.base.datasource.InMyPouchCachedDataSource
import response.ApiResponse
import io.reactivex.Single
import repository.InMyPouchRepository
import rx.onScheduler

class PouchRepository(
    @JvmField val webservice: ApiService,
    @JvmField val inMyPouchCachedDataSource: InMyPouchCachedDataSource,
) : InMyPouchRepository {

    override fun getCachedItem(id: Int): Single<PouchesByIdEntity> {
        // Looks up the id through the get operator of the cached data source.
        return inMyPouchCachedDataSource[id].onScheduler()
    }

    override fun loadPouchItems(): Single<InMyPouchWrapperEntity> {
        return webservice.getPeerVoteCategories()
            .map(ResponseItemsMapper)
            .onScheduler()
    }

    override fun loadPouchSummaries(): Single<SimplePouchesWrapperEntity> {
        return webservice.getPeerVoteCategories()
            .map(ResponseSummaryMapper)
            .onScheduler()
    }

    /**
     * Declared as an object that implements Function1, so one stateless instance can be passed
     * straight to map.
     */
    object ResponseItemsMapper : Function1<ApiResponse<List<CategoryDto>>, InMyPouchWrapperEntity> {
        fun mapResponse(response: ApiResponse<List<CategoryDto>>): InMyPouchWrapperEntity {
            // checkNotNull throws IllegalStateException inside map when data is null or the
            // conversion returns null. The Single then delivers that exception as an error instead
            // of a value.
            return checkNotNull(response.data?.let { CategoryDto.toDtoItems(it) })
        }

        override fun invoke(response: ApiResponse<List<CategoryDto>>) = mapResponse(response)
    }

    object ResponseSummaryMapper : Function1<ApiResponse<List<CategoryDto>>, SimplePouchesWrapperEntity> {
        fun mapResponse(response: ApiResponse<List<CategoryDto>>): SimplePouchesWrapperEntity {
            return checkNotNull(response.data?.let { CategoryDto.toDtoSummaries(it) })
        }

        override fun invoke(response: ApiResponse<List<CategoryDto>>) = mapResponse(response)
    }
}
