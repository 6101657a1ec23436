/*
 * Pairs a pigment category with an integer item position.
 */
package pigment.group

import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory

data class PigmentCategoryPosition(
    val categoryEntity: PigmentCategory,
    val itemPosition: Int,
)
