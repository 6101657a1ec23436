/*
 * Builds an Intent for a brand screen from its id and label.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface BrandNavigator {
   Intent openBrand(Context context, int id, String label);
}
