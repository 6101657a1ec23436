/*
 * Contract that builds an Intent from a Context and a raw List of products.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ListIntentFactory {
    Intent createIntent(Context context, List products);
}
