package mapping

import compare.CompareEntity
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct

/** The basket entry the compare request sends for a product on screen. */
fun CompareProduct.map(): CompareEntity = CompareEntity(productId, subProductId, name, type.value)
