package pigment

import catalog.PigmentCategory
import com.google.gson.annotations.SerializedName

data class PigmentUploadConfig(
    @SerializedName("max_image_count") val maxImageCount: Int,
    @SerializedName("categories") val categories: List<PigmentCategory>?,
    /** The user may not upload pigment reviews (blocked after abuse). */
    @SerializedName("is_black_list") val isBlackList: Boolean,
    /** How many more pigment reviews the user may send in now (0: the limit is reached). */
    @SerializedName("remaining_upload_count") val remainingUploadCount: Int
)
