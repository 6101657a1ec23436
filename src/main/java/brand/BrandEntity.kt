package brand

/** A brand in the text search's ALL tab. */
data class BrandEntity(
    val id: Int,
    val name: String,
    val alias: String?,
    val imageUrl: String?,
) {
    companion object {
        fun from(dto: BrandDto): BrandEntity = BrandEntity(dto.id, dto.name, dto.alias, dto.imageUrl)
    }
}
