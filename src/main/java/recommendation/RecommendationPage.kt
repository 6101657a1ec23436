/*
 * The meta of a recommendation reply: ResponseMeta's code, message and pagination, plus the
 * reply's tracking id.
 */
package recommendation

import com.google.gson.annotations.SerializedName
import network.Pagination
import network.ResponseMeta

data class RecommendationPage(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: Pagination?,
    @SerializedName("tracking_id") val trackingId: String?
) : ResponseMeta
