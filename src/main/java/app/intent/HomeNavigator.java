/*
 * Builds the Intent that opens the home screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface HomeNavigator {
   Intent openHome(Context context);
}
