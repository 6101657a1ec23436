/*
 * Contract that builds an Intent from a Context, an int idx and a reviewType String.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface IndexedIntentFactory {
    Intent createIntent(Context context, int idx, String reviewType);
}
