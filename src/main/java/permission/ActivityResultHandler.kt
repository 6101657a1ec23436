package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * One runtime permission of a screen: whether [activity] holds [permission], and the request for
 * it, whose answer comes back to the fragment's onRequestPermissionsResult under [requestCode].
 */
class ActivityResultHandler(private val activity: Activity, private val permission: String, private val requestCode: Int) {

    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun request(fragment: Fragment) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }
}
