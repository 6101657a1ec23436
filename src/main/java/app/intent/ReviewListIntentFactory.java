/*
 * Declares how to build an Intent from a Context and eight review-list settings. A static helper
 * applies defaults to four of them according to mask and then delegates.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity;
import pigment.PigmentSource;

public interface ReviewListIntentFactory {
    Intent createIntent(Context context, int categoryType, Integer source, boolean isGeneralReview, ArrayList extraReviewData, PigmentSource extendedOption, boolean isPigmentPortal, PigmentReviewProductEntity productEntity, boolean isExtendedRealInk);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(ReviewListIntentFactory factory, Context context, int categoryType, Integer source, boolean isGeneralReview, ArrayList extraReviewData, PigmentSource extendedOption, boolean isPigmentPortal, PigmentReviewProductEntity productEntity, boolean isExtendedRealInk, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // extraReviewData, extendedOption and productEntity (bits 16, 32 and 128) have no
                // defaults and are always passed as given.
                if ((mask & 4) != 0) {
                    source = null;
                }

                if ((mask & 8) != 0) {
                    isGeneralReview = false;
                }

                // isPigmentPortal defaults to true, while isGeneralReview and isExtendedRealInk
                // default to false. For example, mask 332 (4+8+64+256) gives a null source, then
                // false, true and false.
                if ((mask & 64) != 0) {
                    isPigmentPortal = true;
                }

                if ((mask & 256) != 0) {
                    isExtendedRealInk = false;
                }

                return factory.createIntent(context, categoryType, source, isGeneralReview, extraReviewData, extendedOption, isPigmentPortal, productEntity, isExtendedRealInk);
            }
        }
    }
}
