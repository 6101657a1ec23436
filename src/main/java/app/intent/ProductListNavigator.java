/*
 * Builds an Intent for a product list from an id, a nullable index and a label.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ProductListNavigator {
   Intent openProductList(Context context, int id, Integer index, String label);
}
