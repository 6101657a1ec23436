/*
 * Builds the Intent that opens the coupon screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface CouponNavigator {
   Intent openCoupons(Context context);
}
