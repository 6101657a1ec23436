/*
 * Builds the Intent that opens the settings screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SettingsNavigator {
   Intent openSettings(Context context);
}
