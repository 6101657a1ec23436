/*
 * Reads one Boolean flag from SharedPreferences on the IO dispatcher; the key lives in the
 * companion so that UpdateShownOptionalPermissionPopupUseCase writes true under the same key.
 */
package permission

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Whether the optional-permission popup has already been shown on this device. */
class GetShownOptionalPermissionPopupUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    suspend operator fun invoke(): Boolean = withContext(Dispatchers.IO) {
        // Defaults to false, so a device that never stored the flag reads as not shown.
        sharedPreferences.getBoolean(KEY_SHOWN_OPTIONAL_PERMISSION_POPUP, false)
    }

    companion object {
        const val KEY_SHOWN_OPTIONAL_PERMISSION_POPUP = "shown_optional_permission_popup"
    }
}
