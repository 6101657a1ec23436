/*
 * Gson request body naming the files and their type.
 */
package upload

import com.google.gson.annotations.SerializedName

data class PresignedUrlRequest(
    @SerializedName("file_names") val fileNames: List<String>,
    @SerializedName("type") val type: String
)
