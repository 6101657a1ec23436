package response

import com.google.gson.annotations.SerializedName
import network.ResponseMeta

/**
 * The meta of a cursor-paged list reply: result code and message with the paging block
 * (count, and the cursor of the next page).
 */
data class Pagination(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: network.Pagination?
) : ResponseMeta
