/*
 * Whether the code is available, and the point, which may be null.
 */
package reward

import com.google.gson.annotations.SerializedName

data class PointTreasureCheckResult(
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("point") val point: Int?
)
