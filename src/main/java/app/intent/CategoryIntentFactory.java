/*
 * Contract that builds an Intent from a Context and an int productIdx.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface CategoryIntentFactory {
    Intent createIntent(Context context, int productIdx);
}
