/*
 * Builds the Intent that opens the guide screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface GuideNavigator {
   Intent openGuide(Context context);
}
