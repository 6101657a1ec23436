package kr.co.dralero.valrazo.presentation.home.data.launch

import android.os.Build
import java.io.File

/**
 * The launch check that the device is not rooted: a build signed with test keys, or an su binary
 * in one of the places root tools install it. LaunchActivity shows its rooted-device dialog and
 * closes the app on RootedDeviceException.
 */
object RootingCheckValidator {
    class RootedDeviceException : SecurityException("Rooted device")

    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
        "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"
    )

    fun validate() {
        if (isRooted()) throw RootedDeviceException()
    }

    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
