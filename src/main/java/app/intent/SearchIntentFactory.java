/*
 * Declares how to build an Intent from a Context, a query and several search filter settings. A
 * static helper applies defaults to the arguments flagged in mask and then delegates.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface SearchIntentFactory {
    Intent createIntent(Context context, String query, Integer filterType, Integer brandId, String orderType, Integer currentPage, String skinGender, String skinType, String skinTone, List ingredient);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(SearchIntentFactory factory, Context context, String query, Integer filterType, Integer brandId, String orderType, Integer currentPage, String skinGender, String skinType, String skinTone, List ingredient, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bits follow parameter position with context as bit 0; for example, 2 is query
                // and 4 is filterType.
                if ((mask & 2) != 0) {
                    query = null;
                }

                if ((mask & 4) != 0) {
                    filterType = null;
                }

                // brandId defaults to 0, not null, so a default call still passes a brand id of 0.
                if ((mask & 8) != 0) {
                    brandId = 0;
                }

                // Bit 16 (orderType) is not checked, so orderType is always passed as given. Bits
                // 32 to 512 null currentPage, skinGender, skinType, skinTone and ingredient.
                if ((mask & 32) != 0) {
                    currentPage = null;
                }

                if ((mask & 64) != 0) {
                    skinGender = null;
                }

                if ((mask & 128) != 0) {
                    skinType = null;
                }

                if ((mask & 256) != 0) {
                    skinTone = null;
                }

                if ((mask & 512) != 0) {
                    ingredient = null;
                }

                return factory.createIntent(context, query, filterType, brandId, orderType, currentPage, skinGender, skinType, skinTone, ingredient);
            }
        }
    }
}
