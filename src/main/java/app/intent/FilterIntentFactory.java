/*
 * Declares how to build an Intent from a Context and six filter settings. A static helper replaces
 * each argument whose bit is set in mask by its default and then calls the implementation.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface FilterIntentFactory {
    Intent createIntent(Context context, boolean isFilter, boolean previousType, Integer initialSelectedType, PostFilter postFilter, Integer selectType, boolean isSingleSelectOnly);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(FilterIntentFactory factory, Context context, boolean isFilter, boolean previousType, Integer initialSelectedType, PostFilter postFilter, Integer selectType, boolean isSingleSelectOnly, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bits follow parameter order after context (bit 0): 2 isFilter, 4 previousType, 8
                // initialSelectedType, 16 postFilter, 32 selectType, 64 isSingleSelectOnly.
                if ((mask & 2) != 0) {
                    isFilter = false;
                }

                if ((mask & 4) != 0) {
                    previousType = false;
                }

                if ((mask & 8) != 0) {
                    initialSelectedType = null;
                }

                // PostFilter.ALL is the only default here that is neither null nor false. For
                // example, mask 16 changes only postFilter and leaves the other arguments as
                // passed.
                if ((mask & 16) != 0) {
                    postFilter = PostFilter.ALL;
                }

                if ((mask & 32) != 0) {
                    selectType = null;
                }

                if ((mask & 64) != 0) {
                    isSingleSelectOnly = false;
                }

                return factory.createIntent(context, isFilter, previousType, initialSelectedType, postFilter, selectType, isSingleSelectOnly);
            }
        }
    }
}
