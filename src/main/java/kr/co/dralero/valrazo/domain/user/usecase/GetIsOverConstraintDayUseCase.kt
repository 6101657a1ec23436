package kr.co.dralero.valrazo.domain.user.usecase

import android.content.SharedPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Whether the user [userId] may be asked for the event and benefit push again: never turned it
 * down on this device, or last did so [CONSTRAINT_DAYS] or more days ago (UpdateRejectAdPushUpdateDayUseCase).
 * The main screen asks on whichever tab it opens ([defaultTabPosition]).
 */
class GetIsOverConstraintDayUseCase(private val preferences: SharedPreferences) {
    suspend operator fun invoke(userId: String, defaultTabPosition: Int): Boolean = withContext(Dispatchers.IO) {
        val rejectedAt = preferences.getLong("$KEY_REJECT_AD_PUSH_DAY.$userId", 0L)
        rejectedAt == 0L || System.currentTimeMillis() - rejectedAt >= TimeUnit.DAYS.toMillis(CONSTRAINT_DAYS)
    }

    companion object {
        const val KEY_REJECT_AD_PUSH_DAY = "reject_ad_push_day"
        const val CONSTRAINT_DAYS = 7L
    }
}
