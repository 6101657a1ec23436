package permission

import android.Manifest
import android.os.Build

/** The permission the gallery needs on this device: the media images permission from Android 13, storage before. */
object PermissionSet {
    fun get(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
}
