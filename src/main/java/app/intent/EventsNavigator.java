/*
 * Builds an Intent for an events screen from a title and a label.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface EventsNavigator {
   Intent openEvents(Context context, String title, String label);
}
