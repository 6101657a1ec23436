package app.intent;

import android.content.Context;
import android.content.Intent;

/**
 * Opens one screen that takes no arguments (the "reset-password mail sent" screen's factory).
 */
public interface IntentNavigator {
   Intent openIntent(Context context);
}
