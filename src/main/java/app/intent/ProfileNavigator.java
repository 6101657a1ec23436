/*
 * Builds the Intent that opens the profile screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ProfileNavigator {
   Intent openProfile(Context context);
}
