/*
 * Builds an Intent for the search screen from a query string.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SearchNavigator {
   Intent openSearch(Context context, String query);
}
