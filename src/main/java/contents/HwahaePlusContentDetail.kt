package contents

import com.google.gson.annotations.SerializedName
import hwahaeplusdetail.ValraZoPlusDetail

/** A ValraZo Plus content (hwahaeplus/contents/{content_index}): its index and what it shows. */
data class HwahaePlusContentDetail(
    @SerializedName("index") val index: Int,
    @SerializedName("detail") val detail: ValraZoPlusDetail?
)
