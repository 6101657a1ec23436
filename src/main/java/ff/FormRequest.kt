package ff

/** A new post: its category, title, text and the upload keys of its images. */
data class FormRequest(
    val categoryId: Int,
    val title: String,
    val content: String,
    val imageUploadKeys: List<String>,
)
