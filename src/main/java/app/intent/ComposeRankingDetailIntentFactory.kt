package app.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens the ranking detail of ranking [rankingId] at category [categoryId]; [extras] carries what
 * the ranking home passes on (category code, english name, attribute, filter). A link names only
 * the ranking: it opens at the ranking's first category, which carries the ranking's id.
 */
interface ComposeRankingDetailIntentFactory {
    fun createIntent(context: Context, rankingId: Int, categoryId: Int = rankingId, extras: Bundle = Bundle()): Intent
}
