/*
 * Builds an Intent for a trend screen from its int id.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface TrendNavigator {
   Intent openTrend(Context context, int id);
}
