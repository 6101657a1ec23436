/*
 * Builds the Intent that opens the lounge screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface LoungeNavigator {
   Intent openLounge(Context context);
}
