/*
 * Builds five skin-tone groupings of pigments, each split by category through PigmentByCategory.
 * The ALL group starts from every input pigment, while each other group keeps pigments whose
 * skinTone id equals that PigmentSource entry's type. Both functions return the groups in the
 * fixed order ALL, SPRING_WARM, SUMMER_COOL, FALL_WARM, WINTER_COOL. The filtered function differs
 * only in how the ALL group is built.
 */
package pigment.group

import kotlin.collections.listOf
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import pigment.PigmentSource

data class PigmentBySkinTone(
    val skinTone: PigmentSource,
    val pigmentByCategories: List<PigmentByCategory>,
) {

    companion object {
        /**
         * The result is always five groups, each with one entry per category; a pigment whose skin
         * tone id matches none of the four types appears only under ALL.
         */
        fun groupBySkinTone(
            pigments: List<Pigment>,
            categories: List<PigmentCategory>,
        ): List<PigmentBySkinTone> {
            // ALL takes the whole input, so a pigment of a known skin tone appears both here and
            // in its own tone group.
            val allPigments = PigmentBySkinTone(
                PigmentSource.ALL,
                PigmentByCategory.groupByCategory(pigments, categories)
            )
            // A tone with no matching pigments still lists every category, each with an empty
            // pigment list.
            val springWarmPigments = pigments.filter {
                it.skinTone.id == PigmentSource.SPRING_WARM.type
            }
            val springWarm = PigmentBySkinTone(
                PigmentSource.SPRING_WARM,
                PigmentByCategory.groupByCategory(springWarmPigments, categories)
            )
            val summerCoolPigments = pigments.filter {
                it.skinTone.id == PigmentSource.SUMMER_COOL.type
            }
            val summerCool = PigmentBySkinTone(
                PigmentSource.SUMMER_COOL,
                PigmentByCategory.groupByCategory(summerCoolPigments, categories)
            )
            val fallWarmPigments = pigments.filter {
                it.skinTone.id == PigmentSource.FALL_WARM.type
            }
            val fallWarm = PigmentBySkinTone(
                PigmentSource.FALL_WARM,
                PigmentByCategory.groupByCategory(fallWarmPigments, categories)
            )
            val winterCoolPigments = pigments.filter {
                it.skinTone.id == PigmentSource.WINTER_COOL.type
            }
            val winterCool = PigmentBySkinTone(
                PigmentSource.WINTER_COOL,
                PigmentByCategory.groupByCategory(winterCoolPigments, categories)
            )

            // Position follows this order: index 0 is ALL and index 4 is WINTER_COOL.
            return listOf(
                *arrayOf(
                    allPigments,
                    springWarm,
                    summerCool,
                    fallWarm,
                    winterCool
                )
            )
        }

        // Only the ALL tab is limited; the skin tone tabs are grouped unfiltered
        fun groupBySkinToneFiltered(
            pigments: List<Pigment>,
            categories: List<PigmentCategory>,
            isLimitedSlotListEmpty: Boolean,
        ): List<PigmentBySkinTone> {
            // isLimitedSlotListEmpty reaches only this group: true keeps visible pigments in input
            // order and false shuffles them, with each category capped at six either way.
            val allPigments = PigmentBySkinTone(
                PigmentSource.ALL,
                PigmentByCategory.groupByCategoryFiltered(
                    pigments,
                    categories,
                    isLimitedSlotListEmpty
                )
            )
            // Tone groups keep hidden pigments and have no cap, so a tone can list ten pigments in
            // a category where ALL shows six.
            val springWarmPigments = pigments.filter {
                it.skinTone.id == PigmentSource.SPRING_WARM.type
            }
            val springWarm = PigmentBySkinTone(
                PigmentSource.SPRING_WARM,
                PigmentByCategory.groupByCategory(
                    springWarmPigments,
                    categories
                )
            )
            val summerCoolPigments = pigments.filter {
                it.skinTone.id == PigmentSource.SUMMER_COOL.type
            }
            val summerCool = PigmentBySkinTone(
                PigmentSource.SUMMER_COOL,
                PigmentByCategory.groupByCategory(
                    summerCoolPigments,
                    categories
                )
            )
            val fallWarmPigments = pigments.filter {
                it.skinTone.id == PigmentSource.FALL_WARM.type
            }
            val fallWarm = PigmentBySkinTone(
                PigmentSource.FALL_WARM,
                PigmentByCategory.groupByCategory(
                    fallWarmPigments,
                    categories
                )
            )
            val winterCoolPigments = pigments.filter {
                it.skinTone.id == PigmentSource.WINTER_COOL.type
            }
            val winterCool = PigmentBySkinTone(
                PigmentSource.WINTER_COOL,
                PigmentByCategory.groupByCategory(
                    winterCoolPigments,
                    categories
                )
            )

            // Same order as groupBySkinTone, so each position holds the same tone in both results.
            return listOf(
                *arrayOf(
                    allPigments,
                    springWarm,
                    summerCool,
                    fallWarm,
                    winterCool
                )
            )
        }
    }
}
