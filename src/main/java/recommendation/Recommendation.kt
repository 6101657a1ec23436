/*
 * A recommended item read by Gson and shown through model.RecommendationItem.
 */
package recommendation

import com.google.gson.annotations.SerializedName

data class Recommendation(
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("item_type") val itemType: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?
) : model.RecommendationItem {
    /**
     * The Int item id as text: 42 gives "42".
     */
    override fun id(): String = itemId.toString()

    override fun name(): String? = name

    override fun imageUrl(): String? = imageUrl
}
