package ranking

/**
 * Which ranking a valrazo-rank link opens: the ranking theme ([rankingId]) and the category in it
 * ([rankingType], passed on as the detail's category id). A theme's first category carries the
 * theme's own id, so a target that names only the theme opens there.
 */
sealed class RankingTarget {

    abstract fun rankingId(): Int

    abstract fun rankingType(): Int

    /** The overall (category) ranking. */
    sealed class Overall : RankingTarget() {
        /** Its first category: what a link without a query opens. */
        object Default : Overall() {
            override fun rankingId(): Int = OVERALL_RANKING_ID
            override fun rankingType(): Int = OVERALL_RANKING_ID
        }
    }

    /** A ranking named by its id, opened at category [previewRankingId]. */
    data class ByRankingId(val id: Int, val previewRankingId: Int) : RankingTarget() {
        override fun rankingId(): Int = id
        override fun rankingType(): Int = previewRankingId
    }

    /** The ranking of an age group: its category is the age's decade (20 for 20 to 29). */
    data class ByAge(val ageGroup: Int) : RankingTarget() {
        override fun rankingId(): Int = AGE_RANKING_ID
        override fun rankingType(): Int = ageGroup

        companion object {
            fun of(age: Int): ByAge = ByAge(age / 10 * 10)
        }
    }

    /**
     * The ranking of a skin type or skin trouble, by its name ("dry", "redness"…): its category is
     * the name's place in [SKIN_TYPES] followed by [kr.co.dralero.valrazo.data.user.TroubleNameMapper]'s
     * names, counted from 1; an unknown name opens the theme's first category.
     */
    data class BySkinOrTrouble(val name: String) : RankingTarget() {
        override fun rankingId(): Int = SKIN_RANKING_ID
        override fun rankingType(): Int {
            val names = SKIN_TYPES + kr.co.dralero.valrazo.data.user.TroubleNameMapper.names
            val index = names.indexOfFirst { it.equals(name, ignoreCase = true) }
            return if (index < 0) SKIN_RANKING_ID else index + 1
        }

        companion object {
            fun of(name: String): BySkinOrTrouble = BySkinOrTrouble(name)
        }
    }

    /** The brand ranking (a link names no brand in it). */
    object ByBrand : RankingTarget() {
        override fun rankingId(): Int = BRAND_RANKING_ID
        override fun rankingType(): Int = BRAND_RANKING_ID
    }

    companion object {
        const val OVERALL_RANKING_ID = 1
        const val BRAND_RANKING_ID = 4
        const val AGE_RANKING_ID = 5
        const val SKIN_RANKING_ID = 6

        /** The skin types a user's profile names (skin_type). */
        val SKIN_TYPES = listOf("dry", "oily", "combination", "sensitive", "normal")
    }
}
