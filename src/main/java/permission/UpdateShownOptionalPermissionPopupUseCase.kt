package permission

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import permission.GetShownOptionalPermissionPopupUseCase.Companion.KEY_SHOWN_OPTIONAL_PERMISSION_POPUP

/** Records that the optional-permission popup has been shown, so it is not shown again. */
class UpdateShownOptionalPermissionPopupUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            sharedPreferences.edit().putBoolean(KEY_SHOWN_OPTIONAL_PERMISSION_POPUP, true).apply()
        }
    }
}
