package kr.co.dralero.valrazo.presentation.ranking.rankingcompose

import android.content.SharedPreferences

/**
 * Remembers the ranking (and its category) the user last looked at, so that the ranking home
 * opens at it again when no ranking is asked for.
 */
class RankingManager(private val preferences: SharedPreferences) {

    fun lastRankingId(): Int = preferences.getInt(KEY_RANKING_ID, NONE)

    fun lastCategoryId(): Int = preferences.getInt(KEY_CATEGORY_ID, NONE)

    fun save(rankingId: Int, categoryId: Int) {
        preferences.edit().putInt(KEY_RANKING_ID, rankingId).putInt(KEY_CATEGORY_ID, categoryId).apply()
    }

    companion object {
        const val NONE = -1
        private const val KEY_RANKING_ID = "ranking_last_ranking_id"
        private const val KEY_CATEGORY_ID = "ranking_last_category_id"
    }
}
