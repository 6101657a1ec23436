/*
 * Builds a cart Intent; the nested helper fills omitted arguments before delegating to openCart.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface CartNavigator {
   Intent openCart(Context context, int id, Integer index, String label, boolean flag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bit 1<<i marks the i-th parameter after navigator as omitted: 4 nulls index, 8 nulls
       * label, 16 sets flag true. Mask 28 gives openCart(context, id, null, null, true). A
       * non-null handler always throws.
       */
      public static Intent openCart$default(CartNavigator navigator, Context context, int id, Integer index, String label, boolean flag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               index = null;
            }

            if ((mask & 8) != 0) {
               label = null;
            }

            if ((mask & 16) != 0) {
               flag = true;
            }

            return navigator.openCart(context, id, index, label, flag);
         }
      }
   }
}
