package entity

import catalog.Brand

/** The brand entry of the detail page: the brand's name, logo, description and product count. */
data class BrandDetail(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val description: String?,
    val productCount: Int,
) {
    companion object {
        fun from(brand: Brand): BrandDetail =
            BrandDetail(brand.id, brand.name, brand.imageUrl, brand.description, brand.productCount ?: 0)
    }
}
