package kr.co.dralero.valrazo.presentation.util

import android.os.Build
import javax.inject.Inject

/**
 * App-wide helpers the component hands to the screens. getDeviceInfo is the device line sent
 * with a comment (the event screen's comment post): maker, model and Android version.
 */
class UtilityHelper @Inject constructor() {

    fun getDeviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} (Android ${Build.VERSION.RELEASE}, SDK ${Build.VERSION.SDK_INT})"
}
