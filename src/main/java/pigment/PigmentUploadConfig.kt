package pigment

import catalog.PigmentCategory
import com.google.gson.annotations.SerializedName

data class PigmentUploadConfig(
    @SerializedName("max_image_count") val maxImageCount: Int,
    @SerializedName("categories") val categories: List<PigmentCategory>?
)
