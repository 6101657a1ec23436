package contextmodule

import android.content.Context
import android.os.Build

/**
 * The User-Agent the app sends: app name and version, then the Android release and device model,
 * e.g. "ValraZo/5.1.0 (Android 14; Pixel 7)".
 */
object UserAgentFactory {
    @JvmStatic
    fun provideUserAgent(context: Context): String {
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "0"
        return "ValraZo/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }
}
