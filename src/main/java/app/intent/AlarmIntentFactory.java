/*
 * Contract for building an Android Intent from only a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface AlarmIntentFactory {
    Intent createIntent(Context context);
}
