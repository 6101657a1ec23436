/*
 * The meta of a ranking details reply: ResponseMeta's code, message and pagination, plus the
 * update time as text.
 */
package ranking

import com.google.gson.annotations.SerializedName
import network.Pagination
import network.ResponseMeta

data class RankingDetailsPage(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: Pagination?,
    @SerializedName("updated_at") val updatedAt: String?
) : ResponseMeta
