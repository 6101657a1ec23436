/*
 * Builds an Intent for a scrap screen from two nullable ids.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ScrapNavigator {
   Intent openScrap(Context context, Integer firstId, Integer secondId);
}
