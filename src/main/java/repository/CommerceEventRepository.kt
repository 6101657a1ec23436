package repository

import api.ValrazoApi
import commerce.CommerceEventPath
import io.reactivex.Single
import qh.EntranceBanner

/** The commerce banners of a place of the app, over the API. */
class CommerceEventRepository(private val api: ValrazoApi) {

    /** The banners running now at path, in the order the server ranks them. */
    fun sendCommerceEvent(path: CommerceEventPath): Single<List<EntranceBanner>> =
        api.getCommerceEvents(path.value).map { it.data.orEmpty() }
}
