/*
 * Builds the Intent that opens the account screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface AccountNavigator {
   Intent openAccount(Context context);
}
