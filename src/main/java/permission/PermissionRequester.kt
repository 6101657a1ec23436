package permission

import android.app.Activity
import android.widget.Toast
import androidx.core.app.ActivityCompat
import kr.co.dralero.valrazo.presentation.util.openAppSettings

/**
 * Asks for one runtime permission for an activity. The grant arrives in the activity's
 * onRequestPermissionsResult under [requestCode].
 */
class PermissionRequester(
    private val activity: Activity,
    private val permission: String,
    private val requestCode: Int,
) {
    /**
     * Shows the system prompt. Once the user has denied it for good the system shows no prompt
     * any more, so the app's settings screen opens instead, where it can still be granted.
     */
    fun request(deniedPermanently: Boolean) {
        if (deniedPermanently) {
            openAppSettings(activity)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /** Tells the user that the feature needs the permission that was just refused. */
    fun onPermissionDenied() {
        Toast.makeText(activity, "사진을 첨부하려면 사진 접근 권한을 허용해 주세요.", Toast.LENGTH_SHORT).show()
    }
}
