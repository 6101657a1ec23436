/*
 * Holds an ingredient search result: its meta, the matched brands, product cards paired with their
 * goods, and an optional no-result message.
 */
package search.model

import brand.BrandDto
import domain.NoResultMessage
import domain.SearchMeta

data class IngredientSearchProduct(
    val meta: SearchMeta,
    val brands: List<BrandDto>,
    val reviewKeywordDescription: String?,
    val products: List<TextSearchProduct.ProductCardWrapperEntity>,
    val noResultMessage: NoResultMessage?
)
