/*
 * Contract that builds an Intent from a Context and three String arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface TripleStringIntentFactory {
    Intent createIntent(Context context, String partnerName, String orderToken, String orderNumber);
}
