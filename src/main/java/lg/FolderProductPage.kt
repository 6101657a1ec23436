package lg

/** A page of the products saved in one favourite folder, with the folder's total count. */
data class FolderProductPage(
    val totalCount: Int,
    val products: List<FolderProduct>
)

data class FolderProduct(
    val productId: Int,
    val name: String,
    val brandName: String,
    val imageUrl: String?
)
