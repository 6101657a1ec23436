/*
 * Builds an Intent for a keyword screen from a keyword string.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface KeywordNavigator {
   Intent openKeyword(Context context, String keyword);
}
