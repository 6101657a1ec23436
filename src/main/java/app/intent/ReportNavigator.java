/*
 * Builds a report Intent from a flag and a label, with a helper for omitted arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ReportNavigator {
   Intent openReport(Context context, boolean flag, String label);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Flag is the second parameter, so bit 2 forces it false and bit 4 nulls label; mask 6 gives
       * openReport(context, false, null).
       */
      public static Intent openReport$default(ReportNavigator navigator, Context context, boolean flag, String label, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 2) != 0) {
               flag = false;
            }

            if ((mask & 4) != 0) {
               label = null;
            }

            return navigator.openReport(context, flag, label);
         }
      }
   }
}
