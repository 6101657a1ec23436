package response

import com.google.gson.annotations.SerializedName

/**
 * A page of a list: the items as data, and a meta of the endpoint's own type M that carries the
 * paging block (cursor, next token or counts) beside the result code.
 */
data class ApiPagedResponse<T, M>(
    @SerializedName("data") val data: T?,
    @SerializedName("meta") val meta: M
)
