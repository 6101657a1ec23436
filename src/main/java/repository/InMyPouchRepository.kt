package repository

import app.pouch.InMyPouchWrapperEntity
import app.pouch.PouchesByIdEntity
import app.pouch.SimplePouchesWrapperEntity
import io.reactivex.Single

/**
 * The in-my-pouch data (pouch.PouchRepository): the products of one pouch category (kept once
 * read), the categories as the pouch pickers list them, and the categories' summaries.
 */
interface InMyPouchRepository {
    fun getCachedItem(id: Int): Single<PouchesByIdEntity>

    fun loadPouchItems(): Single<InMyPouchWrapperEntity>

    fun loadPouchSummaries(): Single<SimplePouchesWrapperEntity>
}
