package alarm

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Checks whether the app may post notifications (its "app alarm") and opens the system's
 * notification settings of the app when the user wants to turn them on.
 */
class AnalyticsTracker @Inject constructor(@ApplicationContext private val context: Context) {
    private var onEnabled: () -> Unit = {}
    private var onDisabled: () -> Unit = {}
    private var settingLauncher: ActivityResultLauncher<Intent>? = null

    fun isAppAlarmEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Calls the enabled or the disabled listener, as the app's notifications stand now. */
    fun checkAppAlarm() {
        if (isAppAlarmEnabled()) onEnabled() else onDisabled()
    }

    fun setOnAlarmEnabledListener(listener: () -> Unit) {
        onEnabled = listener
    }

    fun setOnAlarmDisabledListener(listener: () -> Unit) {
        onDisabled = listener
    }

    /** The launcher that opens the settings, so the screen hears when the user comes back. */
    fun setAppAlarmSettingLauncher(launcher: ActivityResultLauncher<Intent>) {
        settingLauncher = launcher
    }

    fun openAppAlarmSetting() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        settingLauncher?.launch(intent) ?: context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // The benefit tab's names (BottomEventBenefitFragment): the dialog asking to turn the alarm on
    // is the disabled listener, and the web callback hears true when the alarm is already on.

    fun isAlarmEnabled(): Boolean = isAppAlarmEnabled()

    fun checkAlarm() = checkAppAlarm()

    /** The user agreed in the dialog: open the settings. */
    fun confirmAlarm() = openAppAlarmSetting()

    fun setShowDialogCallback(callback: () -> Unit) = setOnAlarmDisabledListener(callback)

    var appAlarmSettingCallbackToWeb: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            setOnAlarmEnabledListener { value?.invoke(true) }
        }

    fun setLauncher(launcher: ActivityResultLauncher<Intent>) = setAppAlarmSettingLauncher(launcher)

    // The event detail's names for the same checks.
    fun isEnabled(): Boolean = isAppAlarmEnabled()

    fun check() = checkAppAlarm()

    fun openSettings() = openAppAlarmSetting()

    fun setOnEnabledListener(listener: () -> Unit) = setOnAlarmEnabledListener(listener)

    fun setOnDisabledListener(listener: () -> Unit) = setOnAlarmDisabledListener(listener)

    fun setSettingLauncher(launcher: ActivityResultLauncher<Intent>) = setAppAlarmSettingLauncher(launcher)
}
