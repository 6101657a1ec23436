/*
 * Declares how to build an Intent from a Context, an id and an optional price range. A static
 * helper nulls any argument flagged in mask.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface RangeIntentFactory {
    Intent createIntent(Context context, String id, Integer minPrice, Integer maxPrice);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(RangeIntentFactory factory, Context context, String id, Integer minPrice, Integer maxPrice, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bits 2, 4 and 8 map to id, minPrice and maxPrice. Mask 12 leaves only id as
                // passed and nulls both prices.
                if ((mask & 2) != 0) {
                    id = null;
                }

                if ((mask & 4) != 0) {
                    minPrice = null;
                }

                if ((mask & 8) != 0) {
                    maxPrice = null;
                }

                return factory.createIntent(context, id, minPrice, maxPrice);
            }
        }
    }
}
