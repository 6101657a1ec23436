/*
 * Builds the Intent that opens the recent screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface RecentNavigator {
   Intent openRecent(Context context);
}
