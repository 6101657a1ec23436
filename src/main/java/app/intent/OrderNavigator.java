/*
 * Builds an Intent for an order screen from its int id.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface OrderNavigator {
   Intent openOrder(Context context, int id);
}
