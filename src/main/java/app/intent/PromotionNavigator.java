/*
 * Builds the Intent that opens the promotion screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface PromotionNavigator {
   Intent openPromotion(Context context);
}
