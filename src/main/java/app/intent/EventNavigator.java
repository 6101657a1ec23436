/*
 * Builds an Intent for an event screen from its int id.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface EventNavigator {
   Intent openEvent(Context context, int id);
}
