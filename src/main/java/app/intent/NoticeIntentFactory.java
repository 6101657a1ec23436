/*
 * Contract with a single Context-to-Intent method.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface NoticeIntentFactory {
    Intent createIntent(Context context);
}
