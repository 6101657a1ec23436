/*
 * Builds a comparison Intent from up to three nullable ids and a label.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ProductCompareNavigator {
   Intent openCompare(Context context, Integer firstId, Integer secondId, Integer thirdId, String label);
}
