/*
 * Gson maps a banner's index, image_url and link_url keys; both URLs may be null.
 */
package contents

import com.google.gson.annotations.SerializedName

data class HwahaePlusBanner(
    @SerializedName("index") val index: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?
)
