/*
 * Declares how to build an Intent from a Context and seven list settings. A static helper replaces
 * each argument flagged in mask by its default and then delegates to the implementation.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ProductListIntentFactory {
    Intent createIntent(Context context, String type, Integer eventId, String expertId, String title, String additional, int showFilter, Boolean currentPage);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(ProductListIntentFactory factory, Context context, String type, Integer eventId, String expertId, String title, String additional, int showFilter, Boolean currentPage, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bits 2 through 128 follow parameter order after context, which is bit 0. Every
                // default is null except showFilter, which becomes 0.
                if ((mask & 2) != 0) {
                    type = null;
                }

                if ((mask & 4) != 0) {
                    eventId = null;
                }

                if ((mask & 8) != 0) {
                    expertId = null;
                }

                if ((mask & 16) != 0) {
                    title = null;
                }

                if ((mask & 32) != 0) {
                    additional = null;
                }

                if ((mask & 64) != 0) {
                    showFilter = 0;
                }

                // Mask 254 defaults all seven settings, giving an Intent built from the Context
                // alone with showFilter 0 and every other setting null.
                if ((mask & 128) != 0) {
                    currentPage = null;
                }

                return factory.createIntent(context, type, eventId, expertId, title, additional, showFilter, currentPage);
            }
        }
    }
}
