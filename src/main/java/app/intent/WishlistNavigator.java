/*
 * Builds the Intent that opens the wishlist screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface WishlistNavigator {
   Intent openWishlist(Context context);
}
