/*
 * Builds an Intent from a nullable id and a nullable Boolean, with a helper for omitted arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ShortcutNavigator {
   Intent openFlag(Context context, Integer id, Boolean flag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Flag is a boxed Boolean, so its default is null rather than false; bit 2 nulls id and bit
       * 4 nulls flag.
       */
      public static Intent openFlag$default(ShortcutNavigator navigator, Context context, Integer id, Boolean flag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 2) != 0) {
               id = null;
            }

            if ((mask & 4) != 0) {
               flag = null;
            }

            return navigator.openFlag(context, id, flag);
         }
      }
   }
}
