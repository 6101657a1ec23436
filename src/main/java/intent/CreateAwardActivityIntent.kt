package intent

import android.content.Context
import android.content.Intent

/** Opens the award home (AwardActivity) at a year, or an award and its leaf category; each may be absent. */
interface CreateAwardActivityIntent {
    fun createIntent(context: Context, year: Int?, awardId: Int?, leafAwardId: Int?, categoryFullName: String?): Intent
}
