/*
 * Builds the Intent that opens the subscription screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SubscriptionNavigator {
   Intent openSubscription(Context context);
}
