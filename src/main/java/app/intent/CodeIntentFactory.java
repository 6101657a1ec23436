/*
 * Contract that builds an Intent from a Context and an int category.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface CodeIntentFactory {
    Intent createIntent(Context context, int category);
}
