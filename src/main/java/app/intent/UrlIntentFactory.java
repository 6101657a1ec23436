/*
 * Contract that builds an Intent from a Context and a url String.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface UrlIntentFactory {
    Intent createIntent(Context context, String url);
}
