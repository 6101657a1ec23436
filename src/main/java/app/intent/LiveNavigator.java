/*
 * Builds a live Intent from a nullable id and a label, with a helper that fills omitted arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface LiveNavigator {
   Intent openLive(Context context, Integer id, String label);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Here id is the second parameter, so bit 2 nulls it and bit 4 nulls label; mask 6 calls
       * openLive(context, null, null).
       */
      public static Intent openLive$default(LiveNavigator navigator, Context context, Integer id, String label, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 2) != 0) {
               id = null;
            }

            if ((mask & 4) != 0) {
               label = null;
            }

            return navigator.openLive(context, id, label);
         }
      }
   }
}
