/*
 * Contract that builds an Intent from a Context and a productName String.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface NameIntentFactory {
    Intent createIntent(Context context, String productName);
}
