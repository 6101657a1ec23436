/*
 * Converts between the compare screen's product and the entity stored in the basket.
 */
package comparemapper

import compare.CompareEntity
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import uimodel.ProductType

/**
 * The product type is stored as its string value.
 */
fun CompareProduct.toCompareEntity(): CompareEntity = CompareEntity(productId, subProductId, name, type.value)

/**
 * The stored type string is turned back into a type through ProductType.of.
 */
fun CompareEntity.toCompareProduct(): CompareProduct = CompareProduct(productId, subProductId, name, ProductType.of(type))
