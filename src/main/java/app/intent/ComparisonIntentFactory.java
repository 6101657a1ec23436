/*
 * Contract that builds an Intent from a Context and two raw ArrayLists.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public interface ComparisonIntentFactory {
    Intent createIntent(Context context, ArrayList products, ArrayList selectedProducts);
}
