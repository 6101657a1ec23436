/*
 * Contract that builds an Intent from a Context and an id String.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface StringIntentFactory {
    Intent createIntent(Context context, String id);
}
