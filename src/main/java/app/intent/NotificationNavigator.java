/*
 * Builds the Intent that opens the notifications screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface NotificationNavigator {
   Intent openNotifications(Context context);
}
