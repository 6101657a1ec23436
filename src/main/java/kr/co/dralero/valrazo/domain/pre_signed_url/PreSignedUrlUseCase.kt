package kr.co.dralero.valrazo.domain.pre_signed_url

import android.content.ContentResolver
import android.net.Uri
import api.ValrazoApi
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import upload.PresignedUrlRequest

/**
 * Uploads images the way the server wants them: presigned-urls hands out one upload URL and key
 * per file name, each image is then posted to its URL, and the keys stand for the images in the
 * requests that follow (a correction, a product registration).
 */
class PreSignedUrlUseCase(
    private val api: ValrazoApi,
    private val contentResolver: ContentResolver,
) {

    /**
     * Uploads the local image at filePath (a path, or a URI such as file:///…); returns the key the
     * server keeps it under.
     */
    suspend fun upload(filePath: String, imageType: ImageUploadType): String {
        val uri = Uri.parse(filePath).takeIf { it.scheme != null } ?: Uri.fromFile(File(filePath))
        val fileName = uri.lastPathSegment ?: File(filePath).name
        return uploadImages(listOf(fileName), listOf(uri), imageType).first()
    }

    /**
     * Uploads imageUris[i] under fileNames[i]; returns the keys in the same order. Fails when the
     * server gives no URL for a name or refuses an upload.
     */
    suspend fun uploadImages(
        fileNames: List<String>,
        imageUris: List<Uri>,
        imageUploadType: ImageUploadType,
    ): List<String> {
        if (fileNames.isEmpty()) return emptyList()
        val targets = api.getPresignedUrls(PresignedUrlRequest(fileNames, imageUploadType.value)).use { body ->
            JsonParser.parseString(body.string()).asJsonObject.getAsJsonArray("data")
                .map { Gson().fromJson(it, PresignedUrl::class.java) }
        }
        return fileNames.mapIndexed { index, fileName ->
            val target = checkNotNull(targets.firstOrNull { it.fileName == fileName }) { "No upload URL for $fileName" }
            val bytes = checkNotNull(contentResolver.openInputStream(imageUris[index])) { "Cannot read ${imageUris[index]}" }
                .use { it.readBytes() }
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, bytes.toRequestBody("image/*".toMediaType()))
                .build()
            val response = api.uploadToPresignedUrl(target.url, body)
            check(response.isSuccessful) { "Upload of $fileName failed: ${response.code()}" }
            target.key
        }
    }

    /** One entry of the presigned-urls reply. */
    private data class PresignedUrl(
        @SerializedName("file_name") val fileName: String,
        @SerializedName("url") val url: String,
        @SerializedName("key") val key: String,
    )
}
