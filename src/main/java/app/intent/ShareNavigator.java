/*
 * Builds a share Intent from a title, message, url and a nullable request code.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ShareNavigator {
   Intent openShare(Context context, String title, String message, String url, Integer requestCode);
}
