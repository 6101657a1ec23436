/*
 * Builds a magazine Intent from an id, label and flag, with a helper for omitted arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface MagazineNavigator {
   Intent openMagazine(Context context, int id, String label, boolean flag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bit 4 nulls label and bit 8 forces flag false; id, at bit 2, is never defaulted, so mask
       * 12 gives openMagazine(context, id, null, false).
       */
      public static Intent openMagazine$default(MagazineNavigator navigator, Context context, int id, String label, boolean flag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               label = null;
            }

            if ((mask & 8) != 0) {
               flag = false;
            }

            return navigator.openMagazine(context, id, label, flag);
         }
      }
   }
}
