/*
 * Builds the Intent that opens the points screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface PointsNavigator {
   Intent openPoints(Context context);
}
