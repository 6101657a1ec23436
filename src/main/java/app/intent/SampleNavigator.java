/*
 * Builds a sample Intent from an id, two nullable indexes and a flag, with a helper for omitted
 * arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SampleNavigator {
   Intent openSample(Context context, int id, Integer firstIndex, Integer secondIndex, boolean flag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bits 4 and 8 null the two indexes and bit 16 forces flag false; mask 8 alone keeps
       * firstIndex and flag but nulls secondIndex. A non-null handler throws.
       */
      public static Intent openSample$default(SampleNavigator navigator, Context context, int id, Integer firstIndex, Integer secondIndex, boolean flag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               firstIndex = null;
            }

            if ((mask & 8) != 0) {
               secondIndex = null;
            }

            if ((mask & 16) != 0) {
               flag = false;
            }

            return navigator.openSample(context, id, firstIndex, secondIndex, flag);
         }
      }
   }
}
