package network

import com.google.gson.annotations.SerializedName

/**
 * The paging block of a reply's meta. Offset-paged lists fill totalCount; cursor-paged lists fill
 * count and the cursor of the next page (null on the last page).
 */
data class Pagination(
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("count") val count: Int?,
    @SerializedName("cursor") val cursor: String?
)
