/*
 * Builds the Intent that opens the FAQ screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface FaqNavigator {
   Intent openFaq(Context context);
}
