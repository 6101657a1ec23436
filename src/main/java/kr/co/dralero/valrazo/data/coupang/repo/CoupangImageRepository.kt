/*
 * Maps Coupang search responses from ValrazoApi into entities through three entry points: a
 * suspend call for the search home, and an Rx Single and a Flow for keyword searches. Each unwraps
 * the response's data with checkNotNull before mapping it. Only the two search paths turn failures
 * into an empty CoupangSearchEntity.
 */
package kr.co.dralero.valrazo.data.coupang.repo

import api.ValrazoApi
import app.coupang.toSearchHome
import app.coupang.toSearchResult
import coupang.entity.CoupangSearchEntity
import coupang.entity.CoupangSearchHomeEntity
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.NetworkService
import rx.ioSingle

class CoupangImageRepository(
    private val webservice: ValrazoApi,
    private val ioDispatcher: CoroutineDispatcher
) : NetworkService {

    /**
     * Runs on ioDispatcher. A null data throws IllegalStateException, which reaches the caller
     * just as network errors do.
     */
    override suspend fun fetch(imageSize : String): CoupangSearchHomeEntity =
        withContext(ioDispatcher) {
            checkNotNull(webservice.getCoupangSearchHome(imageSize).data).run {
                toSearchHome()
            }
        }


    /**
     * Any upstream error, including a null data rejected inside map, makes the Single succeed with
     * an empty entity instead of failing.
     */
    override fun requestData(keyword: String, limit: Int, imageSize : String): Single<CoupangSearchEntity> =
        webservice.searchCoupang(keyword, limit, imageSize).ioSingle()
            .map { checkNotNull(it.data).run { toSearchResult() } }
            .onErrorReturn { emptyOnError(it) }


    override fun observeData(
        keyword: String,
        limit: Int,
        imageSize: String
    ): Flow<CoupangSearchEntity> = flow {
        // flowOn below moves this request and the catch onto ioDispatcher; any exception emits one
        // empty entity instead.
        emit(checkNotNull(webservice.fetchCoupangSearch(keyword, limit, imageSize).data).run { toSearchResult() })
    }.catch { emit(CoupangSearchEntity("", emptyList())) }
        .flowOn(ioDispatcher)

    private fun emptyOnError(it: Throwable) = CoupangSearchEntity("", emptyList())

}
