/*
 * A category's id and name read by Gson, with companion mappers that wrap a list of categories in
 * the pouch wrapper entities.
 */
package peercandidate

import app.domain.Category
import app.pouch.InMyPouchWrapperEntity
import app.pouch.SimplePouchesWrapperEntity
import com.google.gson.annotations.SerializedName

data class PeerVoteCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
) {
    /** The in-my-pouch mappers (pouch.PouchRepository reads this type as its CategoryDto). */
    companion object {
        fun toDtoItems(categories: List<PeerVoteCategory>): InMyPouchWrapperEntity =
            InMyPouchWrapperEntity(categories.map { Category(it.id, it.name) })

        /**
         * Keeps only the names, in input order; an empty list gives a wrapper of an empty list.
         */
        fun toDtoSummaries(categories: List<PeerVoteCategory>): SimplePouchesWrapperEntity =
            SimplePouchesWrapperEntity(categories.map { it.name })
    }
}
