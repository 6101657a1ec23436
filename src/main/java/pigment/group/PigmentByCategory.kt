/*
 * Splits pigments into one bucket per given category, matched by category id and kept in the order
 * of the categories list. groupByCategory keeps every match; groupByCategoryFiltered keeps only
 * visible pigments, at most six per category, and shuffles them when isLimitedSlotListEmpty is
 * false.
 */
package pigment.group

import kotlin.collections.shuffled
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory

data class PigmentByCategory(
    val category: PigmentCategory,
    val pigmentImages: List<Pigment>,
) {

    companion object {
        fun groupByCategory(
            pigments: List<Pigment>,
            categories: List<PigmentCategory>,
        ): List<PigmentByCategory> {
            // Each category gets an entry even with no matches, so the result has categories.size
            // entries; pigments whose category id is in no category are dropped.
            return categories.map { category ->
                val pigmentsOfCategory = pigments.filter { it.category.id == category.id }
                PigmentByCategory(category, pigmentsOfCategory)
            }
        }

        fun groupByCategoryFiltered(
            pigments: List<Pigment>,
            categories: List<PigmentCategory>,
            isLimitedSlotListEmpty: Boolean,
        ): List<PigmentByCategory> = if (isLimitedSlotListEmpty) {
            categories.map { category ->
                val pigmentsOfCategory = pigments.filter {
                    it.category.id == category.id
                }.let {
                    // The size test counts hidden pigments too, but both branches give at most six
                    // visible ones: 8 matches with 5 visible gives all 5.
                    if (it.size > 6) {
                        it.filter { it.isVisible }.take(6)
                    } else {
                        it.filter { it.isVisible }
                    }
                }
                PigmentByCategory(category, pigmentsOfCategory)
            }
        } else {
            categories.map { category ->
                val pigmentsOfCategory = pigments.filter {
                    it.category.id == category.id
                }.let {
                    if (it.size > 6) {
                        // Random order means repeated calls can pick different six when more than
                        // six are visible.
                        it.filter { it.isVisible }.shuffled().take(6)
                    } else {
                        it.filter { it.isVisible }.shuffled()
                    }
                }
                PigmentByCategory(category, pigmentsOfCategory)
            }
        }
    }
}
