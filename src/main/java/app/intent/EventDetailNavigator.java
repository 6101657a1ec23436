/*
 * Builds an Intent for an event detail screen from its int id.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface EventDetailNavigator {
   Intent openEventDetail(Context context, int id);
}
