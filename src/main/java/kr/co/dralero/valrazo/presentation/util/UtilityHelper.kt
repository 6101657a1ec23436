package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.FirstRunTracker

/** Facts about the app and the device that screens send or need. */
class UtilityHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /** The app's id (its package name), e.g. for its FileProvider authority. */
    fun getApplicationId(): String = context.packageName

    /** The device as a comment or report names it: maker, model and Android version. */
    fun getDeviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} (Android ${Build.VERSION.RELEASE})"

    /** On the app's first run on this device, sends the install event (once: the tracker keeps a flag). */
    fun setupFirstRun() {
        FirstRunTracker.getInstance(context).sendInstallEvent()
    }

    /**
     * The shipping address the user picked on the order sheet (its id, kept in the app's default
     * preferences), or null for the user's default address.
     */
    val addressId: Int?
        get() = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .getInt("address_id", -1).takeIf { it >= 0 }
}
