/*
 * Declares how to build an Intent from a Context, a review index, a panel id, a good flag and a
 * submit type. A static helper can default only submitType.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ReviewIntentFactory {
    Intent createIntent(Context context, int reviewIdx, Integer panelId, Boolean isGood, String submitType);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(ReviewIntentFactory factory, Context context, int reviewIdx, Integer panelId, Boolean isGood, String submitType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // 16 is the bit of submitType, with context as bit 0; when it is set, submitType
                // becomes null.
                if ((mask & 16) != 0) {
                    submitType = null;
                }

                return factory.createIntent(context, reviewIdx, panelId, isGood, submitType);
            }
        }
    }
}
