/*
 * Builds an Intent for a comparison screen from a list of items.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ComparisonNavigator {
   Intent openComparison(Context context, List items);
}
