/*
 * Contract that builds an Intent from a Context and a hashTag String.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface TextIntentFactory {
    Intent createIntent(Context context, String hashTag);
}
