/*
 * Same single treasure_code body as PointTreasureCheckRequest, kept as its own type.
 */
package reward

import com.google.gson.annotations.SerializedName

data class PointTreasureRequest(
    @SerializedName("treasure_code") val treasureCode: String
)
