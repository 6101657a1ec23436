/*
 * Builds a product Intent; the nested helper fills omitted arguments before calling openProduct.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ProductNavigator {
   Intent openProduct(Context context, int productId, Integer index, String label, boolean flag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bit 4 nulls index, 8 nulls label and 16 sets flag to true, not false; mask 28 gives
       * openProduct(context, productId, null, null, true). A non-null handler throws instead of
       * delegating.
       */
      public static Intent openProduct$default(ProductNavigator navigator, Context context, int productId, Integer index, String label, boolean flag, int mask, Object handler) {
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

            return navigator.openProduct(context, productId, index, label, flag);
         }
      }
   }
}
