/*
 * Builds an Intent for a category screen looked up by name, with a label.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface CategoryNavigator {
   Intent openCategoryByName(Context context, String name, String label);
}
