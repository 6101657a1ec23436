/*
 * Declares how to build an Intent from a Context, a category id and optional filter settings. A
 * static helper fills defaults for the five trailing arguments and then delegates.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import model.CategoryFilter;

public interface ProductFilterIntentFactory {
    Intent createIntent(Context context, int categoryID, Integer selectType, Integer startIdx, CategoryFilter categoryFilter, String categoryName, boolean isCooperation);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(ProductFilterIntentFactory factory, Context context, int categoryID, Integer selectType, Integer startIdx, CategoryFilter categoryFilter, String categoryName, boolean isCooperation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // categoryID (bit 2) has no default. Bits 4 to 32 null selectType, startIdx,
                // categoryFilter and categoryName.
                if ((mask & 4) != 0) {
                    selectType = null;
                }

                if ((mask & 8) != 0) {
                    startIdx = null;
                }

                if ((mask & 16) != 0) {
                    categoryFilter = null;
                }

                if ((mask & 32) != 0) {
                    categoryName = null;
                }

                // Unlike the null defaults above, an omitted isCooperation becomes true. For
                // example, mask 96 gives a null categoryName and an isCooperation of true.
                if ((mask & 64) != 0) {
                    isCooperation = true;
                }

                return factory.createIntent(context, categoryID, selectType, startIdx, categoryFilter, categoryName, isCooperation);
            }
        }
    }
}
