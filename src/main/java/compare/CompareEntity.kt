package compare

/** One product in the compare basket as it is stored on the device. */
data class CompareEntity(
    val productId: Int,
    val subProductId: Int,
    val name: String,
    val type: String,
)
