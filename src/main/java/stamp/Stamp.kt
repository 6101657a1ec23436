package stamp

/**
 * The stamp shown on a goods card; its id goes into the click and impression logs as stamp_id.
 */
data class Stamp(
    val id: Int,
    val name: String?,
    val imageUrl: String?
)
