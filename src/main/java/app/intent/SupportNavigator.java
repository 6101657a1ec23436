/*
 * Builds the Intent that opens the support screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SupportNavigator {
   Intent openSupport(Context context);
}
