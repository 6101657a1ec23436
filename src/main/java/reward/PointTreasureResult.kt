/*
 * A non-null point Int with a message that may be null.
 */
package reward

import com.google.gson.annotations.SerializedName

data class PointTreasureResult(
    @SerializedName("point") val point: Int,
    @SerializedName("message") val message: String?
)
