/*
 * Builds an Intent for a live-commerce screen from its int id.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface LiveCommerceNavigator {
   Intent openLiveCommerce(Context context, int id);
}
