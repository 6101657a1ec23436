/*
 * Declares how to build an Intent from a Context, an id, a category flag, a SearchTab and a grade.
 * A static helper defaults the last three when they are flagged.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import search.model.SearchTab;

public interface ShortcutIntentFactory {
    Intent createIntent(Context context, String id, boolean isCategory, SearchTab otherwise, Integer grade);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(ShortcutIntentFactory factory, Context context, String id, boolean isCategory, SearchTab otherwise, Integer grade, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bits 4, 8 and 16 map to isCategory, otherwise and grade, while id (bit 2) has no
                // default. For example, mask 28 gives false, null and null.
                if ((mask & 4) != 0) {
                    isCategory = false;
                }

                if ((mask & 8) != 0) {
                    otherwise = null;
                }

                if ((mask & 16) != 0) {
                    grade = null;
                }

                return factory.createIntent(context, id, isCategory, otherwise, grade);
            }
        }
    }
}
