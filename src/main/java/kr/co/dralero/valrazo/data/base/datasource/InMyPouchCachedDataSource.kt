package kr.co.dralero.valrazo.data.base.datasource

import api.ValrazoApi
import app.domain.SelectableProduct
import app.pouch.PouchesByIdEntity
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * The products of each pouch category (the peer-vote candidates of makeup/peer-votes/candidates),
 * read from the server the first time a category is asked for and kept for later asks.
 */
class InMyPouchCachedDataSource(private val api: ValrazoApi) {

    private val cache = ConcurrentHashMap<Int, PouchesByIdEntity>()

    operator fun get(id: Int): Single<PouchesByIdEntity> {
        cache[id]?.let { return Single.just(it) }
        return api.getPeerVoteCandidates(id).map { response ->
            val candidates = checkNotNull(response.data)
            PouchesByIdEntity(id, candidates.map { SelectableProduct(it.productId, it.name, it.imageUrl) })
        }.doOnSuccess { cache[id] = it }
    }
}
