/*
 * Contract that builds an Intent from a Context and an int ingredientIdx.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ItemIntentFactory {
    Intent createIntent(Context context, int ingredientIdx);
}
