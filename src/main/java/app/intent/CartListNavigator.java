/*
 * Builds an Intent for a cart list screen from a list of items.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface CartListNavigator {
   Intent openCartList(Context context, List items);
}
