package permission

import android.Manifest
import android.os.Build

/** Runtime-permission callbacks of the screens that ask for a permission after a rationale. */
object PermissionHelper {

    interface PermissionListener {
        /** The user agreed to go on: the permission to request, or null when the user cancelled. */
        fun onPermissionResult(permission: String?)

        fun onPermissionDenied()
    }
}

/**
 * The permission that gives access to the user's pictures for saving and picking: the media-image
 * permission from Android 13 on, external storage before.
 */
fun storagePermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
