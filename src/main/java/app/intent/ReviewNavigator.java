/*
 * Builds a review Intent from an id and four optional arguments, with a helper that fills omitted
 * ones.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ReviewNavigator {
   Intent openReview(Context context, int id, String label, boolean flag, Integer index, String tag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bits 4, 8, 16 and 32 map to label, flag, index and tag, giving null, false, null and null;
       * id at bit 2 is never defaulted. Mask 60 leaves only context and id as given.
       */
      public static Intent openReview$default(ReviewNavigator navigator, Context context, int id, String label, boolean flag, Integer index, String tag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               label = null;
            }

            if ((mask & 8) != 0) {
               flag = false;
            }

            if ((mask & 16) != 0) {
               index = null;
            }

            if ((mask & 32) != 0) {
               tag = null;
            }

            return navigator.openReview(context, id, label, flag, index, tag);
         }
      }
   }
}
