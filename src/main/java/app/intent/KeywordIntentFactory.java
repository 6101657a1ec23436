/*
 * Contract that builds an Intent from a Context and a keyword String.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface KeywordIntentFactory {
    Intent createIntent(Context context, String keyword);
}
