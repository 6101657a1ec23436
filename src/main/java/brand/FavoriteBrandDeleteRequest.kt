/*
 * A JSON body carrying a list of brand ids under brand_ids.
 */
package brand

import com.google.gson.annotations.SerializedName

data class FavoriteBrandDeleteRequest(
    @SerializedName("brand_ids") val brandIds: List<Int>
)
