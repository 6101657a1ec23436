/*
 * Declares how to build an Intent from a Context, a category type, a PigmentSource, a product
 * entity and a general-only flag. A static helper can default only the flag.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity;
import pigment.PigmentSource;

public interface PigmentReviewIntentFactory {
    Intent createIntent(Context context, int categoryType, PigmentSource pigmentSource, PigmentReviewProductEntity productEntity, boolean isGeneralOnly);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(PigmentReviewIntentFactory factory, Context context, int categoryType, PigmentSource pigmentSource, PigmentReviewProductEntity productEntity, boolean isGeneralOnly, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bit 16 is the position of isGeneralOnly, with context as bit 0. Any other mask
                // bits are ignored, so mask 16 passes false.
                if ((mask & 16) != 0) {
                    isGeneralOnly = false;
                }

                return factory.createIntent(context, categoryType, pigmentSource, productEntity, isGeneralOnly);
            }
        }
    }
}
