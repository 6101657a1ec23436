package kr.co.dralero.valrazo.presentation.home.data.launch

import android.net.Uri
import config.LaunchConfig.SplashInfo
import kr.co.dralero.valrazo.application.ValraZo

/**
 * The launch check against the server's landing status (status/landing): an app older than the
 * landing's minimum version must update first (UpdateException, with the message and the store
 * link LaunchActivity's force-update dialog shows); otherwise the landing's splash is returned.
 */
object UpdateValidator {
    class UpdateException(val updateMessage: String, val marketLink: Uri) : Exception(updateMessage)

    suspend fun validate(): SplashInfo {
        val app = ValraZo.instance
        val landing = app.valrazoApi().getStatusLanding().data
        val minVersion = landing?.minVersion
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        if (minVersion != null && installed != null && compareVersions(installed, minVersion) < 0) {
            throw UpdateException(
                landing.updateMessage.orEmpty(),
                Uri.parse(landing.marketUrl ?: "market://details?id=${app.packageName}")
            )
        }
        return SplashInfo(landing?.splashImageUrl)
    }

    /** Compares dotted versions number by number ("5.10.0" is newer than "5.9.2"). */
    fun compareVersions(a: String, b: String): Int {
        val left = a.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
