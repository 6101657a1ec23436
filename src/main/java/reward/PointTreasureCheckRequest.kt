/*
 * Gson body sending only the treasure code, under the key treasure_code.
 */
package reward

import com.google.gson.annotations.SerializedName

data class PointTreasureCheckRequest(
    @SerializedName("treasure_code") val treasureCode: String
)
