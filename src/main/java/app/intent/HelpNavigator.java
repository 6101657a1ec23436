/*
 * Builds the Intent that opens the help screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface HelpNavigator {
   Intent openHelp(Context context);
}
