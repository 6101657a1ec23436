package pigment.group

import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory

/**
 * One row or cell of the pigment gallery grid: a category header (full row), a photo (one cell),
 * the note that a category has no photo yet (full row), or the closing "can't find your shade"
 * entry (full row).
 */
data class PigmentViewTypeEntity(
    val viewType: Int,
    val category: PigmentCategory? = null,
    val pigment: Pigment? = null,
) {
    companion object {
        const val TYPE_CATEGORY = 1
        const val TYPE_PIGMENT = 2
        const val TYPE_EMPTY = 3
        const val TYPE_NOT_FOUND = 4
    }
}
