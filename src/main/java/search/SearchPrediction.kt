/*
 * A search prediction whose type stays a raw nullable string, unlike Prediction's enum.
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchPrediction(
    @SerializedName("keyword") val keyword: String,
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: Int?
)
