/*
 * Builds an Intent for writing a review from a RegisterType and three optional strings, with a
 * helper for omitted ones.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import register.RegisterType;

public interface ReviewWriteNavigator {
   Intent openReviewWrite(Context context, RegisterType type, String title, String label, String tag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bits 4, 8 and 16 null title, label and tag; type at bit 2 has no default, so mask 28 gives
       * openReviewWrite(context, type, null, null, null).
       */
      public static Intent openReviewWrite$default(ReviewWriteNavigator navigator, Context context, RegisterType type, String title, String label, String tag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               title = null;
            }

            if ((mask & 8) != 0) {
               label = null;
            }

            if ((mask & 16) != 0) {
               tag = null;
            }

            return navigator.openReviewWrite(context, type, title, label, tag);
         }
      }
   }
}
