package kr.co.dralero.valrazo.domain.user.usecase

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.domain.user.usecase.GetIsOverConstraintDayUseCase.Companion.KEY_REJECT_AD_PUSH_DAY

/** Records today as the day the user [userId] last turned the event and benefit push down. */
class UpdateRejectAdPushUpdateDayUseCase(private val preferences: SharedPreferences) {
    suspend operator fun invoke(userId: String) {
        withContext(Dispatchers.IO) {
            preferences.edit().putLong("$KEY_REJECT_AD_PUSH_DAY.$userId", System.currentTimeMillis()).apply()
        }
    }
}
