/*
 * Contract that builds an Intent from a Context and an int id.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface IntIntentFactory {
    Intent createIntent(Context context, int id);
}
