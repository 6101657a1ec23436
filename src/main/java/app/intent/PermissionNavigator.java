/*
 * Builds the Intent that opens the permission screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface PermissionNavigator {
   Intent openPermission(Context context);
}
